/*
 * Sets up a CommonBindDialog as a hint dialog pinned to the top of the screen, with a title, a
 * message about storage use and two empty button actions. PermissionDialogHolder keeps the dialog
 * that is showing in one shared field, so the permission answer can reach it and close it.
 */
package com.welsalia.permission

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.utils.HintDialogAction
import com.rainy.dialog.CommonBindDialog

/** The dialog shown at the top while the system asks for the storage permissions, saying what they are for. */
class PermissionDialogAction(fragment: Fragment) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_hint_layout
        dialog.setGravity(Gravity.TOP)
        dialog.action = HintDialogAction("存储权限说明", "用于选择发票图片和PDF文件", {}, {})
    }
}

/** The permission dialog showing, for the answer to close. */
object PermissionDialogHolder {
    /**
     * Null when no dialog is held.
     */
    var dialog: CommonBindDialog? = null
}
