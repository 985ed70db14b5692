/*
 * Holds the receipt's text and date for its pages and renders a view into a bitmap. captureBitmap
 * needs a laid-out view, because a zero width or height makes createBitmap throw.
 */
package com.gartelix.galtetec.vm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The receipt and its details page: the text written so far, the date picked, and the receipt drawn to share. */
class ReceiptVm : BaseViewModel() {
    val contentText = MutableLiveData("")
    val timestampText = MutableLiveData<String>()

    /** The view as drawn now, at its size. */
    fun captureBitmap(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
