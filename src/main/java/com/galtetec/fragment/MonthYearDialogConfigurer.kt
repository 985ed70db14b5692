/*
 * Sets up a wheel-picker dialog for MorDetailFragment at 0.9 width scale with cancel-outside
 * turned off. Its action fills the wheel, and the confirm button writes the selected entry into
 * the fragment's view model LiveData, then cancels the dialog.
 */
package com.galtetec.fragment

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.DialogSelectMonthBinding
import com.gartelix.galtetec.utils.PickerOptionLists
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch2.DialogCloseClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MonthYearDialogConfigurer(private val fragment: MorDetailFragment) : (CommonBindDialog) -> Unit {

    /**
     * Fixed at 1, so the wheel shows PickerOptionLists.months and confirm writes viewModel.month.
     */
    private val type: Int = 1

    /**
     * MorDetailFragment 的「选择城市/月份」弹窗配置函数。
     * type == 0：城市选择（数据 PickerOptionLists.cities，确认后写入 city）；否则月份选择（数据 PickerOptionLists.months，确认后写入 month）。
     */
    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.layoutId = R.layout.dialog_select_month
        bindDialog.setWidthScale(0.9f)
        bindDialog.setCancelOutside(false)
        // The confirm handler reads list at the wheel's current position, so that position must
        // lie inside list. The dialog parameter may be null, so it is cancelled with a safe call.
        bindDialog.action = { binding: DialogSelectMonthBinding, dialog: Dialog? ->
            val list = if (type == 0) PickerOptionLists.cities else PickerOptionLists.months
            binding.wheelView.setData(list)
            binding.dialogTitle.setText(if (type == 0) "选择城市" else "选择月份")
            binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 0))
            binding.dialogNotarize.setOnClickListener { view ->
                if (type == 0) {
                    (fragment.mViewModel.city as MutableLiveData<String>).setValue(list[binding.wheelView.getCurrentPosition()])
                } else {
                    (fragment.mViewModel.month as MutableLiveData<String>).setValue(list[binding.wheelView.getCurrentPosition()])
                }
                // The LiveData write happens before cancel, so month observers get the new value
                // even when dialog is null.
                dialog?.cancel()
                // Hands the clicked view to SensorsDataAutoTrackHelper for click tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
