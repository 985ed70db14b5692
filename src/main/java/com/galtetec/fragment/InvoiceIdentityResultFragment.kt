/*
 * The tap on the picture goes to IdentityScanClick, which is given this fragment; identifyType and
 * showResult are the handles it has here. The result views start with a prompt.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentInvoiceIdentityResultBinding
import com.gartelix.galtetec.vm.InvoiceIdentityResultVm
import com.welsalia.base.arch.BackClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Identifies a picture of the kind in `intent_invoice_type` (1 VAT invoice, 2 train ticket, 3 vehicle invoice,
 * 4 taxi receipt): a tap on the picture picks one, and the fields read are shown.
 */
class InvoiceIdentityResultFragment : MyBaseVmFragment<FragmentInvoiceIdentityResultBinding, InvoiceIdentityResultVm>() {
    override val mViewModel: InvoiceIdentityResultVm by viewModel()

    /**
     * 0 when there are no arguments or no such key, which lies outside the kinds 1 to 4.
     */
    val identifyType get() = arguments?.getInt("intent_invoice_type") ?: 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.ivBack.setOnClickListener(BackClickListener(this, 0))
        mViewBinding.ivInvoice.setOnClickListener(IdentityScanClick(this))
        // Shown until the first result overwrites tvResult1.
        mViewBinding.tvResult1.text = "点击上方图片选择要识别的票据"
    }

    /** Shows the labelled fields in tvResult1…7. */
    fun showResult(vararg fields: String) = mViewBinding.run {
        // zip stops at the shorter side: fields past seven are dropped, and with fewer fields the
        // later views keep their old text.
        listOf(tvResult1, tvResult2, tvResult3, tvResult4, tvResult5, tvResult6, tvResult7).zip(fields).forEach { (view, text) -> view.text = text }
    }
}
