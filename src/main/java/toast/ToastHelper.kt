package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    /** A short toast; nothing shows without a context (a fragment no longer attached). */
    fun show(context: Context?, message: String) {
        if (context != null) Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String) = show(fragment.context, message)
}
