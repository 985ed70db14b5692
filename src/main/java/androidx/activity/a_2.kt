package androidx.activity

import androidx.core.widget.ContentLoadingProgressBar

// Runs the action selected by [a] on the object [b].
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        // Any value of a other than 0 or 1 falls through to the panel call with 0.
        when (a) {
            0 -> {
                (b as ComponentActivity).invalidateOptionsMenu()
            }
            1 -> {
                (b as ContentLoadingProgressBar).show()
            }
            else -> {
                (b as com.sothree.slidinguppanel.ViewDragHelper).abort()
            }
        }
    }

}
