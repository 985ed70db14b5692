/*
 * Callable that removes one invoice from the folder repository, then has the Tab2Fragment reload
 * its invoices.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceFolderRepository

class DeleteInvoiceAction(private val fragment: Tab2Fragment, private val invoice: HomePageBean) : () -> Unit {
  override fun invoke() {
    fragment.apply {
      InvoiceFolderRepository.delete(requireContext(), invoice)
      reloadInvoices()
    }
  }
}
