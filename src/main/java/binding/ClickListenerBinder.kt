/*
 * Hands the listener, null included, straight to the view for the layouts' click bindings.
 */
package binding

import android.view.View

/** The binding adapter of the layouts' click attributes. */
object ClickListenerBinder {
    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
