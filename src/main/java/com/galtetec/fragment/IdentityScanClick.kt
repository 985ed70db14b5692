/*
 * Scans an invoice image, shows a preview and sends the image for recognition as a Base64 JPEG.
 * InvoiceScanner returns a file path, and a coroutine on the fragment then waits, shows a loading
 * state, previews the file with Glide, decodes it separately, scales it to 1280 pixels wide and
 * encodes it. The fragment's identifyType selects which view-model call and result callback
 * receive the string.
 */
package com.galtetec.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import com.bumptech.glide.Glide
import com.gartelix.galtetec.utils.InvoiceScanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastHelper
import java.io.ByteArrayOutputStream

class IdentityScanClick(private val fragment: InvoiceIdentityResultFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        InvoiceScanner.scan(activity) { path ->
            fragment.launch {
                delay(500L)
                fragment.showLoading("识别中")
                val imageView = fragment.mViewBinding.ivInvoice
                val context = imageView.context
                // Skip the preview while the hosting activity is finishing
                if (!(context is Activity && context.isFinishing)) {
                    val requestManager = Glide.with(context)
                    requestManager.asDrawable().load(path).into(imageView)
                }
                val bitmap = BitmapFactory.decodeFile(path)
                // An unreadable file ends the coroutine here, and the loading state is dismissed
                // before the toast is shown.
                if (bitmap == null) { fragment.dismissLoading(); ToastHelper.show(fragment, "图片解析错误"); return@launch }
                val targetWidth = 1280
                // The aspect ratio is kept. A 2560x1440 image gives a scale of 0.5 and a height of
                // 720. A 640x480 image gives 2.0 and a height of 960, so small images are
                // enlarged.
                val scale = targetWidth.toFloat() / bitmap.width
                val targetHeight = (bitmap.height * scale).toInt()
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
                val base64 = if (scaledBitmap == null) {
                    ""
                } else {
                    val stream = ByteArrayOutputStream()
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val bytes = stream.toByteArray()
                    // NO_WRAP keeps the Base64 output on a single line with no newline characters.
                    Base64.encodeToString(bytes, Base64.NO_WRAP)
                }
                if (base64.length <= 0) {
                    ToastHelper.show(fragment, "图片解析错误")
                } else {
                    // Values 1 to 4 each pair a view-model method with its own callback, and any
                    // other value sends nothing.
                    when (fragment.identifyType) {
                        1 -> {
                            val viewModel = fragment.mViewModel
                            val identityResultCallback = IdentityResultCallback(fragment)
                            viewModel.invoiceIdentify1(base64, identityResultCallback)
                        }
                        2 -> {
                            val viewModel = fragment.mViewModel
                            val trainTicketResultCallback = TrainTicketResultCallback(fragment)
                            viewModel.invoiceIdentify2(base64, trainTicketResultCallback)
                        }
                        3 -> {
                            val viewModel = fragment.mViewModel
                            val invoiceCodeResultCallback = InvoiceCodeResultCallback(fragment)
                            viewModel.invoiceIdentify3(base64, invoiceCodeResultCallback)
                        }
                        4 -> {
                            val viewModel = fragment.mViewModel
                            val taxiResultCallback = TaxiResultCallback(fragment)
                            viewModel.invoiceIdentify4(base64, taxiResultCallback)
                        }
                    }
                }
            }
        }
    }
}
