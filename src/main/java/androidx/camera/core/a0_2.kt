package androidx.camera.core

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import capture.PendingCapture
import com.galtetec.fragment.InvoiceVerifyFragment
import com.gartelix.galtetec.utils.AdHelper
import com.lxj.xpopup.impl.InputConfirmPopupView
import popupstyle.PopupStyle
import popuputils.DrawableUtils

// Runs the action selected by [a] on the object [b].
class a0_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                ImageCapture.e(b as PendingCapture)
            }
            1 -> {
                val fragment = b as InvoiceVerifyFragment
                val context = fragment.requireContext()
                AdHelper.showAdThen(context, "inter_invoice_verify", null)
            }
            else -> {
                (b as InputConfirmPopupView).let {
                    var splitCursor = it.x
                    // Before layout the measured width is 0, so the backgrounds are built only
                    // after the view has been measured; until then nothing changes.
                    if (splitCursor.getMeasuredWidth() > 0) {
                        val select_bgDrawable = DrawableUtils.createBitmapDrawable(it.getContext(),
                            splitCursor.getMeasuredWidth(),
                            Color.parseColor("#888888"))
                        val focus_bgDrawable = DrawableUtils.createBitmapDrawable(it.getContext(),
                            splitCursor.getMeasuredWidth(),
                            PopupStyle.primaryColor)
                        val bg = StateListDrawable()
                        // StateListDrawable picks the first matching entry, so the focused state
                        // must come before the empty set, which matches every state.
                        bg.addState(intArrayOf(android.R.attr.state_focused), focus_bgDrawable)
                        bg.addState(intArrayOf(), select_bgDrawable)
                        splitCursor.setBackgroundDrawable(bg)
                    }
                }
            }
        }
    }

}
