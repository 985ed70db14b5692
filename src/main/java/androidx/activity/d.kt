package androidx.activity

import android.app.Activity
import android.app.Dialog
import android.view.Surface
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar

// Runs the action selected by [a] on the object [b].
class d(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        // The else branch casts b to a no-argument function, so every unlisted code, not only 5,
        // expects b to be a Function0.
        when (a) {
            0 -> {
                (b as Dialog).onBackPressed()
            }
            1 -> {
                (b as SafeCloseImageReaderProxy).safeClose()
            }
            2 -> {
                (b as Surface).release()
            }
            3 -> {
                ActivityCompat.recreate(b as Activity)
            }
            4 -> {
                (b as ContentLoadingProgressBar).hide()
            }
            else -> {
                (b as kotlin.jvm.functions.Function0<kotlin.Unit>).invoke()
            }
        }
    }

}
