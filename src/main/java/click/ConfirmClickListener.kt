/*
 * A dialog button listener whose order matters: the action runs first, then the dialog closes, and
 * only then is the click tracked.
 */
package click

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Runs onConfirm, then dismisses the dialog (when there is one). */
class ConfirmClickListener(private val onConfirm: () -> Unit, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        // If onConfirm throws, the dialog stays open and the click is not tracked.
        onConfirm()
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
