/*
 * Calls AdHelper.showAdThen for the "inter_invoice_title" slot with the owning fragment's context.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.utils.AdHelper

class AddInvoiceAdRunnable(private val fragment: AddInvoiceFragment) : Runnable {
    override fun run() {
        AdHelper.showAdThen(fragment.requireContext(), "inter_invoice_title", null)
    }
}
