/*
 * Presets CommonBindDialog to the full screen width at the bottom; callers may still change either
 * afterwards.
 */
package com.rainy.dialog.buttom

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** A full-width dialog at the bottom whose layout binds to VB. */
class CommonBottomDialog<VB : ViewDataBinding> : CommonBindDialog() {
    init {
        setWidthScale(1f)
        setGravity(Gravity.BOTTOM)
    }
}
