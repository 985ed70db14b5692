/*
 * Collects a receipt from two edit texts and two text views, and starts the details screen with
 * all four as one string list. tvName and tvDate show whatever the view model's contentText and
 * timestampText hold. The add-person and date dialogs are given callback objects that hold this
 * fragment.
 */
package com.galtetec.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseVmFragment
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBinding
import com.gartelix.galtetec.databinding.FragmentReceiptBinding
import com.gartelix.galtetec.utils.AddPersonDialogConfig
import com.gartelix.galtetec.utils.PickerConfirmClickListener
import com.gartelix.galtetec.vm.ReceiptVm
import com.rainy.dialog.DialogFactory
import com.welsalia.base.arch2.DialogCloseClickListener
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The receipt form: amount, the people added, the date picked and the reason; commit opens its details. */
class ReceiptFragment : MyBaseVmFragment<FragmentReceiptBinding, ReceiptVm>() {
    override val mViewModel: ReceiptVm by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a later value never reaches a dead binding.
            mViewModel.contentText.observe(viewLifecycleOwner) { tvName.text = it }
            mViewModel.timestampText.observe(viewLifecycleOwner) { tvDate.text = it }
            ivBack.setOnClickListener { goBack() }
            ivAdd.setOnClickListener {
                DialogFactory.create(AddPersonDialogConfig(requireActivity(), null, AppendTextLambda(this@ReceiptFragment))).show(this@ReceiptFragment)
            }
            tvDate.setOnClickListener {
                DialogFactory.create {
                    it.layoutId = R.layout.dialog_select_time_layout
                    // The unchecked cast makes SetTimestampTextLambda fit the listener's (Any,
                    // Any) -> Unit parameter; its real argument types are not checked at the cast.
                    it.action = { binding: DialogSelectTimeLayoutBinding, dialog: Dialog? ->
                        binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 0))
                        @Suppress("UNCHECKED_CAST")
                        binding.dialogNotarize.setOnClickListener(PickerConfirmClickListener(binding, SetTimestampTextLambda(this@ReceiptFragment) as (Any, Any) -> Unit, dialog, 0))
                    }
                }.show(this@ReceiptFragment)
            }
            tvCommit.setOnClickListener {
                // The order payee, amount, reason, date must match the indices
                // ReceiptDetailsFragment reads, so editText is the amount and editText1 the
                // reason. Texts are read at tap time, so an unpicked date sends whatever tvDate
                // shows then.
                ActivityNavigator.from(requireContext()).put(ReceiptDetailsFragment.RECEIPT,
                    arrayListOf(tvName.text.toString(), editText.text.toString(), editText1.text.toString(), tvDate.text.toString()))
                    .startFragment(ReceiptDetailsFragment::class.java)
            }
        }
    }
}
