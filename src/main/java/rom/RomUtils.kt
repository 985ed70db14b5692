/*
 * Compares the running API level with 23, the level of Android 6 (M).
 */
package rom

import android.os.Build

object RomUtils {
    /** Whether the status bar can show dark icons (Android 6 and newer). */
    fun supportsDarkStatusBarFont() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
