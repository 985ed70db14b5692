/*
 * On click, starts an invoice scan from Tab1Fragment's activity, with results going to an
 * InvoiceScanCallback. requireActivity throws if the fragment is detached.
 */
package com.galtetec.fragment

import android.view.View
import com.gartelix.galtetec.utils.InvoiceScanner

class InvoiceScanClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        InvoiceScanner.scan(activity, InvoiceScanCallback(fragment))
    }
}
