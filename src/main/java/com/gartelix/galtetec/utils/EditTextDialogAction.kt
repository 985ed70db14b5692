/*
 * Binds the single-input dialog layout. It sets the title, may override the input field's type,
 * and attaches listeners to the close and confirm buttons. The confirm listener gets the whole
 * binding, the text callback, the dialog and the activity.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch2.DialogCloseClickListener
import com.welsalia.common.module.EditNotarizeClickListener
import com.gartelix.galtetec.databinding.DialogEtLayoutBinding

class EditTextDialogAction(
    private val fragmentActivity: FragmentActivity,
    private val inputType: Int?,
    private val title: String,
    private val onClickNotarize: (String) -> Unit,
) : (DialogEtLayoutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogEtLayoutBinding, dialog: Dialog?) {
        binding.title.text = title
        // A null inputType keeps whatever input type the layout declares.
        inputType?.let { binding.content.inputType = it }
        binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 3))
        binding.dialogNotarize.setOnClickListener(
            EditNotarizeClickListener(
                binding,
                onClickNotarize,
                dialog,
                fragmentActivity,
                1
            )
        )
    }
}
