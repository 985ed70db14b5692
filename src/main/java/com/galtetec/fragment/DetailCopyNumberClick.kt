/*
 * Copies the number of the invoice the detail fragment currently shows to the clipboard, finding
 * it by the fragment's currentIndex.
 */
package com.galtetec.fragment

import android.view.View
import com.gartelix.galtetec.utils.ClipboardHelper

class DetailCopyNumberClick(private val fragment: InvoiceDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        val invoices = fragment.invoices
        val currentIndex = fragment.currentIndex
        // Throws if currentIndex is outside the invoices list.
        val invoiceData = invoices.get(currentIndex)
        val invoiceNum = invoiceData.invoiceNum
        ClipboardHelper.copyText(context, invoiceNum)
    }
}
