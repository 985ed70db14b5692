/*
 * Click handler that runs the cancel callback first, then cancels the dialog if there is one, and
 * last reports the click to the analytics tracker.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CancelClickListener(
    private val dialog: Dialog?,
    private val onClickCancel: () -> Unit,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        onClickCancel.invoke()
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
