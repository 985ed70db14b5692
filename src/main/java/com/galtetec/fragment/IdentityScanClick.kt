package com.galtetec.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import com.bumptech.glide.Glide
import com.gartelix.galtetec.databinding.FragmentInvoiceIdentityResultBinding
import com.gartelix.galtetec.utils.InvoiceScanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastHelper
import java.io.ByteArrayOutputStream

/**
 * Scans an invoice, previews it, scales it, and sends it as Base64 JPEG to the request matching
 * identifyType.
 */
class IdentityScanClick(private val fragment: InvoiceIdentityResultFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        InvoiceScanner.scan(activity) { path ->
            fragment.launch {
                delay(500L)
                val message = "识别中"
                fragment.showLoading(message)
                val phone = (fragment.mViewBinding as FragmentInvoiceIdentityResultBinding).ivInvoice
                val context = phone.getContext()
                // Skip the preview while the hosting activity is finishing
                if (!(context is Activity && context.isFinishing())) {
                    val context2 = phone.getContext()
                    val requestManager = Glide.with(context2)
                    requestManager.asDrawable().load(path).into(phone)
                }
                val phone2 = BitmapFactory.decodeFile(path)
                if (phone2 == null) { fragment.dismissLoading(); ToastHelper.show(fragment, "图片解析错误"); return@launch }
                // Scales to a fixed width of 1280 and keeps the aspect ratio. For example,
                // 2560x1920 gives a scale of 0.5 and a size of 1280x960.
                val offset = 1280
                val scale = offset.toFloat() / phone2.getWidth()
                val offset2 = (phone2.getHeight() * scale).toInt()
                val model = offset2
                val phone3 = Bitmap.createScaledBitmap(phone2, offset, model, true)
                // An empty string marks a failed scale, and the check below turns it into the
                // error toast.
                val phone4 = if (phone3 == null) {
                    ""
                } else {
                    val stream = ByteArrayOutputStream()
                    // Quality 100 keeps full JPEG quality, so the Base64 string grows with the
                    // image size.
                    phone3.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val bytes = stream.toByteArray()
                    // NO_WRAP leaves out line breaks, so the Base64 string is one unbroken line.
                    Base64.encodeToString(bytes, Base64.NO_WRAP)
                }
                if (phone4.length <= 0) {
                    val message2 = "图片解析错误"
                    ToastHelper.show(fragment, message2)
                } else {
                    // Each value from 1 to 4 pairs one request with its own callback; any other
                    // value sends nothing.
                    when (fragment.identifyType) {
                        1 -> {
                            val viewModel = fragment.mViewModel
                            val identityResultCallback = IdentityResultCallback(fragment)
                            viewModel.invoiceIdentify1(phone4, identityResultCallback)
                        }
                        2 -> {
                            val model = fragment.mViewModel
                            val trainTicketResultCallback = TrainTicketResultCallback(fragment)
                            model.invoiceIdentify2(phone4, trainTicketResultCallback)
                        }
                        3 -> {
                            val model2 = fragment.mViewModel
                            val invoiceCodeResultCallback = InvoiceCodeResultCallback(fragment)
                            model2.invoiceIdentify3(phone4, invoiceCodeResultCallback)
                        }
                        4 -> {
                            val model3 = fragment.mViewModel
                            val taxiResultCallback = TaxiResultCallback(fragment)
                            model3.invoiceIdentify4(phone4, taxiResultCallback)
                        }
                    }
                }
            }
        }
    }
}
