/*
 * When run, asks AdHelper to show the "inter_invoices_detail" ad with the fragment's context,
 * passing null as the last argument.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.utils.AdHelper

class TrackInvoicesDetailRunnable(val fragment: RecentInvoiceDetailFragment) : Runnable {
    override fun run() {
        AdHelper.showAdThen(
            fragment.requireContext(),
            "inter_invoices_detail",
            null
        )
    }
}
