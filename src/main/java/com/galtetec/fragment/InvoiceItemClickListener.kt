/*
 * Opens RecentInvoiceDetailFragment for the captured invoice on any click, using Tab1Fragment's
 * context and passing false.
 */
package com.galtetec.fragment

import android.view.View
import com.gartelix.galtetec.data.HomePageBean

class InvoiceItemClickListener(
    private val fragment: Tab1Fragment,
    private val invoice: HomePageBean
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") view: View) {
        RecentInvoiceDetailFragment.Launcher.start(fragment.requireContext(), invoice, false)
    }
}
