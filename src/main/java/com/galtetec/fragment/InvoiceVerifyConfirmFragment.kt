/*
 * Reads code, number, date and check code as raw text and passes them unchanged to the view
 * model's verify inside mViewModel.launch. Only a success opens the result screen, with the
 * returned value under intent_data.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentInvoiceVerifyConfirmBinding
import com.gartelix.galtetec.vm.InvoiceVerifyVm
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The fields a verification needs; the answer opens InvoiceVerifyResultFragment with the invoice found, or none. */
class InvoiceVerifyConfirmFragment : MyBaseVmFragment<FragmentInvoiceVerifyConfirmBinding, InvoiceVerifyVm>() {
    override val mViewModel: InvoiceVerifyVm by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            ivBack.setOnClickListener { goBack() }
            tvCommit.setOnClickListener {
                // Each tap starts a new request, and the four texts are read at tap time.
                mViewModel.launch {
                    mViewModel.verify(etCode.text.toString(), etNumber.text.toString(), etDate.text.toString(), etCheckCode.text.toString())
                }.onSuccess {
                    ActivityNavigator.from(requireContext()).put("intent_data", it).startFragment(InvoiceVerifyResultFragment::class.java)
                }
            }
        }
    }
}
