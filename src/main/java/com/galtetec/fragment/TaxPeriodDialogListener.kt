package com.galtetec.fragment

import android.content.DialogInterface
import android.graphics.Color
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TaxPeriodDialogListener(private val fragment: Tab4Fragment, private val periods: Array<String>): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Stores the position; ResultDialogAction shows it plus one as the period count, "1期" first.
        fragment.taxPeriodIndex = which
        fragment.mViewBinding.tvTaxPeriod.text = periods[which]
        fragment.mViewBinding.tvTaxPeriod.setTextColor(Color.parseColor("#303640"))
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
