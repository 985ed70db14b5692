/*
 * Wraps a plain Dialog built from dialog_invoice_delete in a builder. builder must be called
 * first, because it inflates contentView and creates the dialog that every setter and show use.
 * Each setter returns this, so calls chain.
 */
package com.galtetec.fragment

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.gartelix.galtetec.R

/**
 * A confirm dialog: title, message and two buttons, the positive on the left. A button runs its
 * listener, then the dialog closes.
 */
class AbIosDialogTwo(private val context: Context) {
    lateinit var contentView: View
    private lateinit var dialog: Dialog

    fun builder(): AbIosDialogTwo {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_delete, null)
        dialog = Dialog(context).apply { setContentView(contentView) }
        return this
    }

    /**
     * !! throws if the layout has no tvMsg. The text goes onto the view itself, so a call after
     * show updates the open dialog.
     */
    fun setMessage(message: String) = apply { contentView.findViewById<TextView>(R.id.tvMsg)!!.text = message }

    /**
     * The positive text and listener go to tvCancel, and the negative ones to tvConfirm.
     */
    fun setPositiveButton(text: String, listener: View.OnClickListener) = setButton(R.id.tvCancel, text, listener)

    fun setNegativeButton(text: String, listener: View.OnClickListener) = setButton(R.id.tvConfirm, text, listener)

    private fun setButton(id: Int, text: String, listener: View.OnClickListener) = apply {
        contentView.findViewById<TextView>(id)!!.apply {
            this.text = text
            // The listener runs before dismiss, so it still sees the dialog open.
            setOnClickListener {
                listener.onClick(it)
                dialog.dismiss()
            }
        }
    }

    fun show() = dialog.show()
}
