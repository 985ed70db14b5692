/*
 * Dismisses first, then reports the click to SensorsData auto-tracking; with a null dialog the
 * click is still tracked.
 */
package com.welsalia.base.arch2

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Dismisses the dialog; kind is the selector the callers pass, and every kind closes it. */
class DialogCloseClickListener(private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
