/*
 * Confirm-button handler for two picker dialogs, chosen by kind. With 0 the binding must be the
 * date picker layout, and with any other value it must be the type wheel layout. If the binding
 * does not match, the cast throws.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ralveza.jisuanqi.databinding.DialogTypeBinding
import com.ralveza.jisuanqi.utils.TypeData

class PickerConfirmClickListener(
    private val binding: ViewDataBinding,
    private val callback: (Any,Any) -> Unit,
    private val dialog: Dialog?,
    private val kind:Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
       when(kind){
           0->{
               val timeBinding=binding as DialogSelectTimeLayoutBinding
               // Year, month and day are joined, with 年, 月 and 日 after each one. The callback gets
               // the parsed value first and that text second.
               val dateText="${timeBinding.datePickerActions.selectedYear}年${timeBinding.datePickerActions.selectedMonth}月${timeBinding.datePickerActions.selectedDay}日"
               callback.invoke(dateText.parseChineseDate(),dateText)
               dialog?.cancel()
               SensorsDataAutoTrackHelper.trackViewOnClick(v)
           }
           else->{
               val typeBinding=binding as DialogTypeBinding
               val position=typeBinding.wheelView.currentPosition
               // The callback gets the wheel position and the label of the entry at that position
               // in TypeData.typeList.
               callback.invoke(position,TypeData.typeList[position].label)
               dialog?.dismiss()
               SensorsDataAutoTrackHelper.trackViewOnClick(v)
           }
       }

    }
}
