/*
 * Opens RecentInvoiceDetailFragment for the clicked invoice through its Launcher, passing the
 * fragment's context and true.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.HomePageBean

class RecentInvoiceClick(private val fragment: Tab2Fragment) : (HomePageBean) -> Unit {
  override fun invoke(invoice: HomePageBean) {
    fragment.apply {
      RecentInvoiceDetailFragment.Launcher.start(requireContext(), invoice, true)
    }
  }
}
