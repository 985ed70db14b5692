/*
 * Click listener whose work depends on the action code. Code 0 navigates up with a NavController
 * and AppBarConfiguration. Code 1 logs a cancel click, dismisses an optional dialog and runs an
 * optional callback. Any other code handles a SweetDialog button.
 */
package androidx.navigation.ui

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import com.welsalia.common.common.ClickEventLogger
import com.rainy.dialog.SweetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// Handles the click selected by [action] using the objects [first] and [second].
class b_2(@JvmField val action: Int, @JvmField val first: Any?, @JvmField val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Unlike the other branches, this one records no tracking event.
            0 -> NavigationUI.navigateUp(first as NavController, second as AppBarConfiguration)
            1 -> {
                val dialog = first as Dialog?
                val function = second as (() -> Unit)?
                ClickEventLogger.logClick(view, "取消")
                dialog?.dismiss()
                function?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val button = first as SweetDialog.ButtonWrapper
                val sweetDialog: SweetDialog = second as SweetDialog
                // The dialog closes before the button's callback runs, and only when the button
                // asks for that; a null callback is skipped.
                if (button.dismissOnClick) {
                    val dialog = sweetDialog.dialog
                    dialog?.dismiss()
                }
                button.onClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
