/*
 * Entry screen for invoice checking, which hands off at once to the confirm step. The view model
 * comes from Koin and reaches the base class only through the mViewModel getter. When the view is
 * built, it posts a task to the root view and wires the back button. On first creation only, it
 * then posts navigation to the confirm fragment through ActivityNavigator.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.a0_2
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.arch.BaseViewModel
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.FragmentInvoiceVerifyBinding
import com.gartelix.galtetec.vm.InvoiceVerifyVm
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceVerifyFragment : MyBaseVmFragment<FragmentInvoiceVerifyBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Koin creates this lazily on first access and keeps it scoped to this fragment.
     */
    private val verifyVm by viewModel<InvoiceVerifyVm>()

    /**
     * Because this is a getter, the view model is created only when the base class first reads
     * mViewModel.
     */
    override val mViewModel: BaseViewModel get() = verifyVm

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Posted to the view's queue, so it runs after initView returns rather than during it.
        view.post(a0_2(this, 1))
        mViewBinding.ivBack.setOnClickListener {
            goBack()
        }

        // Forwards only when first created, so a view restored on the way back does not open the form again.
        if (savedInstanceState == null) mViewBinding.root.post {
            // Only the destination of the generated action is passed to ActivityNavigator; the
            // action object itself is not navigated.
            ActivityNavigator.from(requireContext()).startFragment(InvoiceVerifyFragmentDirections.actionInvoiceVerifyFragmentToInvoiceVerifyConfirmFragment().destination)
        }
    }
}
