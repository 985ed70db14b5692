/*
 * Shows the fields of one invoice handed over by its launcher and lets the user delete it.
 * Launcher.start stores the invoice and a folder flag under keys that initView reads back from
 * arguments. The flag then picks which repository a deletion goes to, and deleting closes the
 * hosting activity.
 */
package com.galtetec.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BackClickListener
import com.welsalia.base.util.ActivityNavigator
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.gartelix.galtetec.data.RecentInvoiceRepository
import com.gartelix.galtetec.databinding.FragmentRecentInvoiceDetailBinding

class RecentInvoiceDetailFragment : MyBaseFragment<FragmentRecentInvoiceDetailBinding>() {

    object Launcher {

        /**
         * @param context 上下文（必填）
         * @param deleteFromFolder 保存到归档夹中的发票
         */
        fun start(context: Context, homePageBean: HomePageBean, deleteFromFolder:Boolean) {
            // These keys must match the ones initView reads; a mismatch leaves the bean null and
            // the flag false.
            val navigator = ActivityNavigator.from(context)
            navigator.put("home_page_bean", homePageBean)
            navigator.put("delete_from_folder", deleteFromFolder)
            navigator.startFragment(RecentInvoiceDetailFragment::class.java)
        }
    }

    /**
     * 删除发票
     */
    class DeleteInvoiceAction(
        private val bean: HomePageBean,
        private val fragment: RecentInvoiceDetailFragment,
        private val deleteFromFolder:Boolean
    ) :
        () -> Unit {
        override fun invoke() {
            // The flag picks the store: with deleteFromFolder=false only the recent-invoice entry
            // is removed, and the folder copy stays.
            if (deleteFromFolder){
                InvoiceFolderRepository.delete(fragment.requireContext(),bean)
            }else {
                RecentInvoiceRepository.delete(fragment.requireContext(), bean)
            }
            // Finishing the activity closes the screen, because its invoice is no longer stored.
            fragment.requireActivity().finish()
        }

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // This is null when arguments are absent, and every text field below then shows an empty
        // string.
        val bean: HomePageBean? = arguments?.getParcelable("home_page_bean")
        // The elvis only matters when arguments is null, since getBoolean already yields false for
        // a missing key.
        val deleteFromFolder:Boolean = arguments?.getBoolean("delete_from_folder") ?: false
        mViewBinding.run {
            ivBack.setOnClickListener(BackClickListener(this@RecentInvoiceDetailFragment, 1))
            ivDelete.setOnClickListener(
                DeleteClickListener(
                    bean,
                    this@RecentInvoiceDetailFragment,
                    deleteFromFolder
                )
            )
            tvInvoiceType.text = bean?.invoiceType ?: ""
            tvBuyer.text = bean?.purchaserName ?: ""
            tvSeller.text = bean?.sellerName ?: ""
            tvAmount.text = bean?.amountInFiguers ?: ""
            tvDate.text = bean?.invoiceDate ?: ""
            tvCode.text = bean?.invoiceCode ?: ""
            tvNumber.text = bean?.invoiceNum ?: ""

            // Posting to the root runs the runnable on a later main-thread pass instead of inside
            // initView.
            mViewBinding.root.post(TrackInvoicesDetailRunnable(this@RecentInvoiceDetailFragment))
        }

    }
}
