package com.galtetec.fragment

import android.content.DialogInterface
import android.graphics.Color
import com.gartelix.galtetec.databinding.FragmentTab4Binding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TaxPeriodDialogListener(private val fragment: Tab4Fragment, private val periods: Array<String>): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Stores position plus one as the period count, so the first entry means 1 period, shown
        // as "1期".
        fragment.incomeTypeIndex = which + 1
        (fragment.getBinding() as FragmentTab4Binding).tvTaxPeriod.text = periods[which]
        (fragment.getBinding() as FragmentTab4Binding).tvTaxPeriod.setTextColor(Color.parseColor("#303640"))
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
