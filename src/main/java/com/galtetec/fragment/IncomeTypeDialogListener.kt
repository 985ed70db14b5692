/*
 * Handles a pick in the income type list. It stores the position in incomeTypeIndex, which
 * ResultDialogAction later reads, shows the matching incomeTypes entry, recolours the text, closes
 * the dialog and reports the pick to analytics.
 */
package com.galtetec.fragment

import android.content.DialogInterface
import android.graphics.Color
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class IncomeTypeDialogListener(private val fragment: Tab4Fragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.incomeTypeIndex = which
        fragment.mViewBinding.tvIncomeType.text = fragment.incomeTypes[which]
        fragment.mViewBinding.tvIncomeType.setTextColor(Color.parseColor("#303640"))
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
