/*
 * Sets up a CommonBindDialog as a full-width, centred confirm prompt with a fixed title and
 * message. HintDialogAction puts both texts in the layout and attaches the cancel and confirm
 * callbacks to the two buttons.
 */
package com.gartelix.galtetec.utils

import android.view.Gravity
import com.gartelix.galtetec.R
import com.galtetec.fragment.LaunchDetailsRequestLambda
import com.galtetec.fragment.NoOpUnitAction2
import com.rainy.dialog.CommonBindDialog

class DeleteHintDialogConfig(
    private val onClickCancel: NoOpUnitAction2,
    private val onClickNotarize: LaunchDetailsRequestLambda,
) : (CommonBindDialog) -> Unit {
    private val title = "删除提示"
    private val content = "确定删除该发票吗？"

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.setWidthScale(1f)
        dialog.setGravity(Gravity.CENTER)
        dialog.action =
            HintDialogAction(title, content, onClickCancel, onClickNotarize)
    }
}
