package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welsalia.base.arch.BaseViewModel
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentInvoiceVerifyBinding
import com.gartelix.galtetec.vm.InvoiceVerifyVm
import org.koin.android.viewmodel.ext.android.viewModel

class InvoiceVerifyFragment : MyBaseVmFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val verifyVm by viewModel<InvoiceVerifyVm>()

    override fun getViewModel(): BaseViewModel = verifyVm

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (mBinding as FragmentInvoiceVerifyBinding).ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        (mBinding as FragmentInvoiceVerifyBinding).root.post {
            findNavController().navigate(InvoiceVerifyFragmentDirections.actionInvoiceVerifyFragmentToInvoiceVerifyConfirmFragment())
        }
    }
}
