package androidx.activity

import androidx.core.widget.ContentLoadingProgressBar
import com.sothree.slidinguppanel.ViewDragHelper

// Runs the action selected by [action] on the object [target].
class a_2(@JvmField val target: Any?, @JvmField val action: Int) : Runnable {
    override fun run() {
        // Any value of action other than 0 or 1 falls through to the panel call with 0.
        when (action) {
            0 -> {
                (target as ComponentActivity).invalidateOptionsMenu()
            }
            1 -> {
                (target as ContentLoadingProgressBar).show()
            }
            else -> {
                (target as ViewDragHelper).abort()
            }
        }
    }

}
