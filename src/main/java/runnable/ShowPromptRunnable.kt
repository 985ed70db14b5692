/*
 * Shows a short toast through ToastHelper, which shows nothing when the fragment has no context.
 */
package runnable

import androidx.fragment.app.Fragment
import toast.ToastHelper

/** Tells the user that the feature needs the permission they refused. */
class ShowPromptRunnable(private val fragment: Fragment) : Runnable {
    override fun run() {
        ToastHelper.show(fragment, "未获得所需权限，无法使用该功能")
    }
}
