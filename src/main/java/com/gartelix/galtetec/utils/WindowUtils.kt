/*
 * Keeps the status bar setup in one place: translucency first, then dark icons through light mode.
 */
package com.gartelix.galtetec.utils

import android.app.Activity
import statusbar.StatusBarHelper

object WindowUtils {
    /** Lays the screen under a transparent status bar with dark icons. */
    fun setup(activity: Activity) {
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setLightMode(activity)
    }
}
