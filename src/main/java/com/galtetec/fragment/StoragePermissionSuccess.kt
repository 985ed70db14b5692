/*
 * Permission-granted callback that replays the scan click on Tab1Fragment's tvPic view.
 */
package com.galtetec.fragment

/** With the storage permissions granted: picks the picture to recognise. */
class StoragePermissionSuccess(private val fragment: Tab1Fragment) : () -> Unit {
    override fun invoke() = InvoiceScanClick(fragment)(fragment.mViewBinding.tvPic)
}
