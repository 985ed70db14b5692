/*
 * Configures a CommonBindDialog as a two-button confirmation. invoke sets the layout and an action
 * that runs once the dialog's binding and Dialog exist. SureDialogConfig only swaps the layout.
 */
package com.gartelix.galtetec.dialog

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import click.ConfirmClickListener
import com.gartelix.galtetec.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch2.DialogCloseClickListener

/** Asks to confirm a delete: tvCancel only closes, tvConfirm runs onConfirm and closes. */
open class ConfirmDialogConfig(
    private val onConfirm: () -> Unit,
    private val layout: Int = R.layout.dialog_recent_invoice_delete,
) : (CommonBindDialog) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.layoutId = layout
        // Both ids must be in the layout: a missing one makes findViewById return null, and the !!
        // throws when the action runs.
        bindDialog.action = { binding: ViewDataBinding, dialog: Dialog? ->
            binding.root.findViewById<View>(R.id.tvCancel)!!.setOnClickListener(DialogCloseClickListener(dialog, 0))
            binding.root.findViewById<View>(R.id.tvConfirm)!!.setOnClickListener(ConfirmClickListener(onConfirm, dialog))
        }
    }
}

/** The same confirmation on dialog_invoice_delete (提示 / 确定删除该发票？). */
class SureDialogConfig(onConfirm: () -> Unit) : ConfirmDialogConfig(onConfirm, R.layout.dialog_invoice_delete)
