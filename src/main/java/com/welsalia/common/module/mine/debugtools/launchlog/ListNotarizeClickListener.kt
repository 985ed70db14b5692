/*
 * On a click, finds the first row whose selectStatus is true and reports its index, then dismisses
 * the dialog and records the click.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import android.app.Dialog
import android.view.View
import com.gartelix.galtetec.data.DialogBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Hands the position of the selected row on (when one is), then closes the dialog. */
class ListNotarizeClickListener(
    kind: Int,
    private val list: List<DialogBean>,
    private val dialog: Dialog?,
    private val onClickNotarize: (Int) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = list.indexOfFirst { it.selectStatus?.get() == true }
        // indexOfFirst gives -1 when no row is selected, so the callback is skipped but the dialog
        // still closes.
        if (position >= 0) onClickNotarize(position)
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
