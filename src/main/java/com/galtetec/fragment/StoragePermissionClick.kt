/*
 * On click, asks for read and write external storage for Tab1Fragment. If PermissionChecker
 * reports them not granted, it first notifies AppInfo and shows an explanation dialog, which it
 * keeps in PermissionDialogHolder. It then always issues a PermissionRequest, whose outcome goes
 * to PermissionResultCallback with start, success and failure callbacks.
 */
package com.galtetec.fragment

import android.Manifest
import android.view.View
import com.welsalia.common.AppInfo
import com.welsalia.permission.PermissionDialogAction
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import com.rainy.dialog.DialogFactory
import permissions.PermissionChecker
import permissions.PermissionRequest

class StoragePermissionClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val success = StoragePermissionSuccess(fragment)
        // The explanation dialog is only shown while the permissions are still missing
        if (!PermissionChecker.isGranted(fragment.requireContext(), permissions)) {
            AppInfo.onPermissionRequest(AppInfo.instance)
            val permissionDialog = DialogFactory.create(PermissionDialogAction(fragment))
            // The created dialog is put in the shared holder field before it is shown.
            PermissionDialogHolder.dialog = permissionDialog
            permissionDialog.show(fragment)
        }
        // The request runs whether or not the explanation dialog was shown, and it uses the
        // fragment's possibly null activity.
        val request = PermissionRequest(fragment.activity)
        request.addPermissions(permissions)
        request.request(
            PermissionResultCallback(PermissionStartCallback.INSTANCE, fragment, success, PermissionFailCallback.INSTANCE)
        )
    }
}
