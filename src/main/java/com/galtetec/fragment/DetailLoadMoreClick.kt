/*
 * Asks the detail fragment whether more invoices exist and shows a toast only when none remain.
 */
package com.galtetec.fragment

import android.view.View
import toast.ToastHelper

class DetailLoadMoreClick(private val fragment: InvoiceDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val hasMore = InvoiceDetailFragment.hasMoreInvoices(fragment)
        if (!hasMore) {
            ToastHelper.show(fragment, "没有更多了")
        }
    }
}
