/*
 * Reads the system display density on every access; a 480 dpi screen gives 3.0.
 */
package display

import android.content.res.Resources

object DisplayDensity {
    /** Pixels per dp of the screen. */
    val density: Float
        get() = Resources.getSystem().displayMetrics.density
}
