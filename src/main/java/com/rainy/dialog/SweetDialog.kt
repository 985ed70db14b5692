/*
 * Holds a dialog that may be null; ButtonWrapper pairs a nullable action with dismissOnClick, true
 * by default.
 */
package com.rainy.dialog

import android.app.Dialog

/** A dialog with buttons; a button click dismisses it when the button asks, then runs onClick. */
class SweetDialog(var dialog: Dialog?) {
    class ButtonWrapper(val onClick: (() -> Unit)?, val dismissOnClick: Boolean = true)
}
