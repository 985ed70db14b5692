/*
 * Sets up the special deduction bottom dialog for MorDetailFragment. It binds the layout to the
 * fragment's view model and shows deductAdapter as a vertical list. Close goes to
 * DialogCloseClickListener, and confirm goes to DeductSumClickListener, which totals the entered
 * amounts.
 */
package com.galtetec.fragment

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartelix.galtetec.databinding.DialogDeductBinding
import com.welsalia.base.arch2.DialogCloseClickListener
import com.rainy.dialog.buttom.CommonBottomDialog

class DeductDialogBinder(
    private val bottomDialog: CommonBottomDialog<DialogDeductBinding>,
    private val fragment: MorDetailFragment
) : (DialogDeductBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogDeductBinding, dialog: Dialog) {
        // The dialog, not the fragment, is the lifecycle owner, so LiveData in the layout is
        // observed only while the dialog lives.
        binding.lifecycleOwner = bottomDialog
        binding.vm = fragment.mViewModel
        binding.dialogTitle.text = "专项附加扣除"
        binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 0))
        binding.dialogNotarize.setOnClickListener(DeductSumClickListener(fragment, dialog))
        binding.recyclerView.adapter = fragment.deductAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(bottomDialog.requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
