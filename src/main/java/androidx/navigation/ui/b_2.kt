package androidx.navigation.ui

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import com.welsalia.common.common.ClickEventLogger
import com.rainy.dialog.SweetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Handles the click selected by [a] using the objects [b] and [c].
class b_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> NavigationUI.navigateUp(b as NavController, c as AppBarConfiguration)
            1 -> {
                val dialog = b as Dialog?
                val function = c as kotlin.jvm.functions.Function0<kotlin.Unit>?
                ClickEventLogger.logClick(view, "取消")
                // Dialog and callback may both be null; a missing one is skipped, and the callback
                // runs after the dismissal.
                dialog?.dismiss()
                function?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val mBuilder = (b as SweetDialog.ButtonWrapper)
                val sweetDialog: SweetDialog = c as SweetDialog
                // The dialog is dismissed only when the button asks for it; the click callback
                // runs either way, and tracking is recorded last.
                if (mBuilder.dismissOnClick) {
                    val dialog = sweetDialog.dialog
                    dialog?.dismiss()
                }
                mBuilder.onClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
