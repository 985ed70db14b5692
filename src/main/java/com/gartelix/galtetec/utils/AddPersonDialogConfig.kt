/*
 * Sets up a CommonBindDialog as a centred text-input dialog with a fixed title. The optional input
 * type and the text callback are passed to EditTextDialogAction, which binds the layout's views.
 */
package com.gartelix.galtetec.utils

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.R
import com.galtetec.fragment.AppendTextLambda
import com.rainy.dialog.CommonBindDialog

class AddPersonDialogConfig(
    private val fragmentActivity: FragmentActivity,
    private val inputType: Int?,
    private val onClickNotarize: AppendTextLambda,
) : (CommonBindDialog) -> Unit {
    private val title = "添加人员"

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_et_layout
        // The width scale is 0.8 here, while the delete-hint and money dialogs use 1.
        dialog.setWidthScale(0.8f)
        dialog.setGravity(Gravity.CENTER)
        dialog.action =
            EditTextDialogAction(fragmentActivity, inputType, title, onClickNotarize)
    }
}
