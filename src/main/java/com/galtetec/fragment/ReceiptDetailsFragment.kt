/*
 * Fills four labelled text views from a string list in the fragment arguments, and hands the
 * picture and PDF sharing to action objects built anew on each click.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentReceiptDetailsBinding
import com.gartelix.galtetec.vm.ReceiptVm
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The receipt as made (payee, amount, reason, date from the RECEIPT argument), shared as a picture or a PDF. */
class ReceiptDetailsFragment : MyBaseVmFragment<FragmentReceiptDetailsBinding, ReceiptVm>() {
    override val mViewModel: ReceiptVm by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            // Null when there are no arguments or no list under RECEIPT; every field then shows
            // its label alone.
            val fields = arguments?.getStringArrayList(RECEIPT)
            // Index i of the list goes to the i-th view, so with only three entries tvDate shows
            // just its label and colon.
            listOf(tvName to "收款人", tvAmount to "金额", tvMsg to "事由", tvDate to "日期").forEachIndexed { i, (v, label) ->
                v.text = "$label：${fields?.getOrNull(i).orEmpty()}"
            }
            ivBack.setOnClickListener { goBack() }
            tvPic.setOnClickListener { ShareReceiptImageAction(this@ReceiptDetailsFragment)() }
            tvPdf.setOnClickListener { SharePdfReceiptAction(this@ReceiptDetailsFragment)() }
        }
    }

    companion object {
        /** The argument: payee, amount, reason and date, in that order. */
        const val RECEIPT = "receipt"
    }
}
