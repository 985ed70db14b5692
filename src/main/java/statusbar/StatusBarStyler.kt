/*
 * with builds a styler for one activity, and the caller then fills barParams. applyStyle applies
 * the params in one pass through StatusBarHelper and the window.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils

/** Styles hostActivity's status bar as barParams say, once applyStyle() runs. */
class StatusBarStyler private constructor(val hostActivity: Activity) {

    class BarParams {
        /** Whether the content keeps clear of the status bar. */
        var fitsSystemWindows = false
        var statusBarColor = Color.TRANSPARENT
        var statusBarDarkFont = false
        /** How much black is laid over statusBarColor, 0 to 1. */
        var statusBarAlpha = 0f
    }

    val barParams = BarParams()

    /** Draws the content under the status bar, colours the bar and picks its icon colour. */
    fun applyStyle() {
        StatusBarHelper.translucent(hostActivity)
        // blendARGB mixes toward black by statusBarAlpha: 0 keeps the colour, 1 gives black, 0.5
        // lands halfway.
        hostActivity.window.statusBarColor = ColorUtils.blendARGB(barParams.statusBarColor, Color.BLACK, barParams.statusBarAlpha)
        // Runs after translucent, whose OR of layout flags leaves the light-bar flag alone. Below
        // API 23 this call does nothing.
        StatusBarHelper.setDarkIcons(hostActivity, barParams.statusBarDarkFont)
        // Only the first child of the content view gets fitsSystemWindows; when there is no child,
        // nothing is set.
        hostActivity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = barParams.fitsSystemWindows
    }

    companion object {
        fun with(activity: Activity) = StatusBarStyler(activity)
    }
}
