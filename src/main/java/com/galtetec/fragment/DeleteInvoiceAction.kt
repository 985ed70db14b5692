package com.galtetec.fragment

import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.gartelix.galtetec.data.RecentInvoiceRepository

/**
 * 删除发票
 */
class DeleteInvoiceAction(
    private val bean: HomePageBean,
    private val fragment: RecentInvoiceDetailFragment,
    private val deleteFromFolder:Boolean
) :
    Function0<Unit> {
    override fun invoke() {
        // The flag chooses the store, and the invoice is removed from only that one.
        if (deleteFromFolder){
            InvoiceFolderRepository.delete(fragment.requireContext(),bean)
        }else {
            RecentInvoiceRepository.delete(fragment.requireContext(), bean)
        }
        // The screen closes after deleting. Both require calls throw if the fragment is detached.
        fragment.requireActivity().finish()
    }

}
