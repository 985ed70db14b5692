/*
 * Binds the hint dialog layout by filling in the title and message. The close button goes through
 * CancelClickListener and the confirm button through ConfirmClickListener, and each one also gets
 * the dialog.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import click.ConfirmClickListener
import com.gartelix.galtetec.databinding.DialogHintLayoutBinding

class HintDialogAction(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit,
) : (DialogHintLayoutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog?) {
        binding.title.text = title
        binding.content.text = content
        binding.dialogClose.setOnClickListener(CancelClickListener(dialog,onClickCancel))
        binding.dialogNotarize.setOnClickListener(ConfirmClickListener(onClickNotarize,dialog))
    }
}
