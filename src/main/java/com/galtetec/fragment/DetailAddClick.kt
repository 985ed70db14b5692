/*
 * Starts the invoice editor with a create time of 0L, then immediately calls the detail fragment's
 * reload().
 */
package com.galtetec.fragment

import android.view.View

class DetailAddClick(private val fragment: InvoiceDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        AddInvoiceFragment.InvoiceEditLauncher.startWithCreateTime(context, 0L)
        fragment.reload()
    }
}
