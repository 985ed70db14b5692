/*
 * Sets up the same deduct dialog layout as DeductDialogBinder, but for the insurance and housing
 * fund list. It binds the dialog as lifecycle owner and the fragment's view model, sets its own
 * title and shows insuranceAdapter vertically. Confirm goes to DialogConfirmListener rather than
 * DeductSumClickListener.
 */
package com.galtetec.fragment

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch2.DialogCloseClickListener
import com.welsalia.common.module.wechatlogin.DialogConfirmListener
import com.gartelix.galtetec.databinding.DialogDeductBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class InsuranceDeductBinder(
    private val bottomDialog: CommonBottomDialog<DialogDeductBinding>,
    private val fragment: MorDetailFragment
) : (DialogDeductBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogDeductBinding, dialog: Dialog) {
        binding.lifecycleOwner = bottomDialog
        binding.vm = fragment.mViewModel
        binding.dialogTitle.text = "五险一金扣除"
        // The close listener gets 1 here, where DeductDialogBinder passes 0.
        binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 1))
        binding.dialogNotarize.setOnClickListener(DialogConfirmListener(fragment, dialog))
        binding.recyclerView.adapter = fragment.insuranceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(bottomDialog.requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
