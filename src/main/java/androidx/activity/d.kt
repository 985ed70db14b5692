package androidx.activity

import android.app.Activity
import android.app.Dialog
import android.view.Surface
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar

// Runs the action selected by [action] on the object [target].
class d(@JvmField val target: Any?, @JvmField val action: Int) : Runnable {
    override fun run() {
        // The else branch casts target to a no-argument function, so every unlisted code, not only 5,
        // expects target to be a Function0.
        when (action) {
            0 -> {
                (target as Dialog).onBackPressed()
            }
            1 -> {
                (target as SafeCloseImageReaderProxy).safeClose()
            }
            2 -> {
                (target as Surface).release()
            }
            3 -> {
                ActivityCompat.recreate(target as Activity)
            }
            4 -> {
                (target as ContentLoadingProgressBar).hide()
            }
            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }

}
