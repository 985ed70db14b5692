package com.galtetec.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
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
    extras.fold(ActivityNavigator.from(app)) { n, (k, v) -> n.put(k, v) }.startFragment(fragmentClass)
    val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    return fragmentClass.cast(activity.supportFragmentManager.findFragmentById(android.R.id.content))!!
}

/** Answers the last picker the activity started: uri picked, or none. */
fun answerPicker(activity: FragmentActivity, uri: Uri?) {
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/** Runs the main looper (and waits for background work) until condition holds. */
fun waitUntil(condition: () -> Boolean) {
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
    val matrix = if (text.isEmpty()) null else QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size) { if (matrix?.get(it % size, it / size) == true) Color.BLACK else Color.WHITE }
    val file = File.createTempFile("picture", ".png")
    file.outputStream().use { Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** The QR text of a VAT e-invoice: code 044031900111, number 12345678, 100.00, 5 Jan 2024, check code 11223344556677889900. */
const val INVOICE_QR = "01,10,044031900111,12345678,100.00,20240105,11223344556677889900"
