/*
 * Opens the invoice editor for a tapped invoice and passes that invoice's createTime to the
 * launcher.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.InvoiceData

class Tab3CreateTimeAction(private val fragment: Tab3Fragment) : (InvoiceData) -> Unit {
    override fun invoke(invoiceData: InvoiceData) {
        val context = fragment.requireContext()
        AddInvoiceFragment.InvoiceEditLauncher.startWithCreateTime(context, invoiceData.createTime)
    }
}
