/*
 * Runs one of three deferred tasks, chosen by the action code, casting target to the type that
 * code expects. Code 0 passes a pending capture to ImageCapture.e, code 1 calls
 * AdHelper.showAdThen with the fragment's context, and any other code rebuilds the background of a
 * popup's input field.
 */
package androidx.camera.core

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import capture.PendingCapture
import com.galtetec.fragment.InvoiceVerifyFragment
import com.gartelix.galtetec.utils.AdHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils

// Runs the action selected by [action] on the object [target].
class a0_2(@JvmField val target: Any?, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                ImageCapture.e(target as PendingCapture)
            }
            1 -> {
                val fragment = target as InvoiceVerifyFragment
                val context = fragment.requireContext()
                AdHelper.showAdThen(context, "inter_invoice_verify", null)
            }
            else -> {
                (target as InputConfirmPopupView).let {
                    val input = it.et_input
                    // The drawables are sized from measuredWidth, so nothing changes while the
                    // field is unmeasured (width 0), and this method never retries.
                    if (input.measuredWidth > 0) {
                        val selectDrawable = XPopupUtils.createBitmapDrawable(it.context,
                            input.measuredWidth,
                            Color.parseColor("#888888"))
                        val focusDrawable = XPopupUtils.createBitmapDrawable(it.context,
                            input.measuredWidth,
                            XPopup.getPrimaryColor())
                        val bg = StateListDrawable()
                        // StateListDrawable uses the first entry that matches, and the empty state
                        // set matches everything, so the focused entry has to come first or it
                        // would never show.
                        bg.addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
                        bg.addState(intArrayOf(), selectDrawable)
                        input.setBackgroundDrawable(bg)
                    }
                }
            }
        }
    }

}
