/*
 * Sets window and system UI flags for the status bar. translucent lays content under a transparent
 * bar, and setDarkIcons switches the light-status-bar flag from API 23 on. getStatusBarHeight
 * reads the platform dimension.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarHelper {

    /** Lays the screen out under a transparent status bar; its icon colour stays as it is. */
    fun translucent(activity: Activity?) {
        // A null activity or window leaves everything unchanged.
        val window = activity?.window ?: return
        // The translucent flag has to be cleared and bar-background drawing enabled for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // The new flags are OR-ed into the existing ones, so other system UI flags, such as the
        // light-status-bar flag, survive.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Gives the status bar dark icons, for a light background. */
    fun setLightMode(activity: Activity) = setDarkIcons(activity, true)

    internal fun setDarkIcons(activity: Activity, dark: Boolean) {
        // The light-status-bar flag exists only from API 23, so older versions keep their icons
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        // and with inv clears only that one bit and keeps every other flag.
        decorView.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the resource is absent, and the height is then 0.
        return if (id == 0) 0 else context.resources.getDimensionPixelSize(id)
    }
}
