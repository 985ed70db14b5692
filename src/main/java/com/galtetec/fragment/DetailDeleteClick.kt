/*
 * Passes each click to the detail fragment's static deleteInvoice, along with the fragment itself.
 */
package com.galtetec.fragment

import android.view.View

class DetailDeleteClick(private val fragment: InvoiceDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        InvoiceDetailFragment.deleteInvoice(fragment)
    }
}
