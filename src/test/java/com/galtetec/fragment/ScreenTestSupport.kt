/*
 * Shared helpers for the fragment tests, built on Robolectric shadows and the main looper. open,
 * answerPicker and dialog drive the app's navigation, pickers and dialogs. waitUntil waits for
 * background work to finish. qrPicture and INVOICE_QR produce an invoice picture for the
 * recognition flow to read.
 */
package com.galtetec.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens fragmentClass through the app's navigator with the extras, and returns it once shown. */
fun <F : Fragment> open(fragmentClass: Class<F>, vararg extras: Pair<String, Int>): F {
    val app = RuntimeEnvironment.getApplication()
    // Each extra goes on the navigator in order before the single startFragment call. With no
    // extras, the fold just starts the fragment.
    extras.fold(ActivityNavigator.from(app)) { n, (k, v) -> n.put(k, v) }.startFragment(fragmentClass)
    val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // cast accepts null, so the !! is what fails the test when no fragment is in the content view.
    return fragmentClass.cast(activity.supportFragmentManager.findFragmentById(android.R.id.content))!!
}

/** Answers the last picker the activity started: uri picked, or none. */
fun answerPicker(activity: FragmentActivity, uri: Uri?) {
    // Throws if the activity started nothing for a result, so the picker has to be opened before
    // it can be answered.
    val request = shadowOf(activity).nextStartedActivityForResult
    // RESULT_OK is sent even for a null uri, so "nothing picked" reaches the fragment as an OK
    // result with no data.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** The binding of the dialog last shown through fm, or null when none is shown. */
fun <B : ViewDataBinding> FragmentManager.dialog(): B? {
    shadowOf(Looper.getMainLooper()).idle()
    // Only the last fragment is looked at. Once the dialog is dismissed its fragment is gone, and
    // the result is null or the view of a fragment that is not a dialog.
    return (fragments.lastOrNull() as DialogFragment?)?.view?.let { DataBindingUtil.getBinding<B>(it) }
}

/** Runs the main looper (and waits for background work) until condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // 500 rounds of 20 ms looper time and a 10 ms real sleep give background threads about five
    // seconds to finish before failing.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** A picture file of the invoice QR code with text (needs native graphics), or a blank one for "". */
fun qrPicture(text: String): File {
    val size = 400
    // A null matrix leaves every pixel white. The UTF-8 hint lets non-ASCII field values be
    // encoded.
    val matrix = if (text.isEmpty()) null else QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
    // Pixels run row by row, so index i is column i % size and row i / size; for example, index
    // 401 reads module (1, 1).
    val pixels = IntArray(size * size) { if (matrix?.get(it % size, it / size) == true) Color.BLACK else Color.WHITE }
    val file = File.createTempFile("picture", ".png")
    // Quality 100 is ignored for PNG because the format is lossless; the file is left for the
    // recognition flow to read.
    file.outputStream().use { Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A recognisable invoice's QR text: its fields as key=value lines named after the recognition answer's. */
val INVOICE_QR = """
    vat_invoice_seller_name=深圳某某科技有限公司
    vat_invoice_payer_name=某某贸易有限公司
    vat_invoice_total=100.00
    vat_invoice_issue_date=2024年01月05日
    invoice_type=增值税电子普通发票
    vat_invoice_daima=044031900111
    vat_invoice_haoma=12345678
""".trimIndent()
