/*
 * Saves a bitmap capture of the receipt layout as a timestamp-named PNG under the cache Pictures
 * folder. It then offers the PNG to other apps through a system chooser, using a FileProvider
 * content URI.
 */
package com.galtetec.fragment

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class ShareReceiptImageAction(private val fragment: ReceiptDetailsFragment) : () -> Unit {
    /**
     * 分享图片动作：把 llRoot 渲染成位图 → 保存为 PNG → FileProvider URI → 系统 chooser。
     */
    override fun invoke() {
        val bitmap = fragment.mViewModel.captureBitmap(fragment.mViewBinding.llRoot)

        val context = fragment.requireContext()
        val imagesFolder = File(context.cacheDir, "Pictures")
        imagesFolder.mkdirs()
        // The millisecond timestamp keeps file names distinct, and earlier captures are left in
        // the cache.
        val sharedImagePath = File(imagesFolder, Date().time.toString() + "shared_image.png")
        val fileOutputStream = FileOutputStream(sharedImagePath)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.close()

        // The authority is the package name. A FileProvider with that authority must expose the
        // cache Pictures folder, or getUriForFile throws.
        val contentUri = FileProvider.getUriForFile(context, context.packageName, sharedImagePath)
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.setType("image/png")
        // The flag grants the receiving app read access to the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }
}
