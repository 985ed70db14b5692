/*
 * Two callbacks, each a single-instance enum. The start callback dismisses the dialog held in
 * PermissionDialogHolder and clears that reference; the fail callback shows a toast through the
 * app instance.
 */
package com.galtetec.fragment

import com.welsalia.common.AppInfo
import com.welsalia.permission.PermissionDialogHolder
import toast.ToastHelper

/** On the system's answer: closes the permission dialog. */
enum class PermissionStartCallback : () -> Unit {
    INSTANCE;

    override fun invoke() {
        // dismissAllowingStateLoss still works after the host has saved its state.
        PermissionDialogHolder.dialog?.dismissAllowingStateLoss()
        // With the reference cleared, a second call finds null and does nothing.
        PermissionDialogHolder.dialog = null
    }
}

/** On refusal: says the feature needs the permission. */
enum class PermissionFailCallback : () -> Unit {
    INSTANCE;

    override fun invoke() = ToastHelper.show(AppInfo.instance, "未获得所需权限，无法使用该功能")
}
