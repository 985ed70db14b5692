/*
 * Tests the recognition flow of InvoiceIdentityResultFragment. The helper opens the fragment with
 * an intent_invoice_type extra, taps the picture and answers the picker with a file Uri. The
 * fragment then reads the image and either fills its numbered result rows or shows a toast. Native
 * graphics mode lets real bitmaps be decoded, which the QR pictures need.
 */
package com.galtetec.fragment

import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceIdentityResultFragmentTest {
    /** Opens identify-by-type for kind, taps the picture and picks file. */
    private fun identify(kind: Int, file: File): InvoiceIdentityResultFragment {
        val fragment = open(InvoiceIdentityResultFragment::class.java, "intent_invoice_type" to kind)
        fragment.mViewBinding.ivInvoice.performClick()
        answerPicker(fragment.requireActivity(), Uri.fromFile(file))
        return fragment
    }

    @Test
    fun aVatInvoiceShowsItsSevenLabelledFields() {
        val b = identify(1, qrPicture(listOf("type_name=增值税电子普通发票", "invoice_code=044031900111", "invoice_num=12345678",
            "invoice_date=2024年01月05日", "check_code=11223344556677889900").joinToString("\n"))).mViewBinding
        // Results arrive after the picker returns, so the test waits for row 2's label before
        // reading all seven rows.
        waitUntil { b.tvResult2.text.startsWith("发票代码") }
        // Fields absent from the picture, machine number and buyer, still show their label with
        // empty text.
        assertEquals(
            listOf("发票名称：增值税电子普通发票", "发票代码：044031900111", "发票号码：12345678", "开票日期：2024年01月05日",
                "校验码：11223344556677889900", "机器编号：", "购买方名称："),
            listOf(b.tvResult1, b.tvResult2, b.tvResult3, b.tvResult4, b.tvResult5, b.tvResult6, b.tvResult7).map { it.text.toString() })
    }

    @Test
    fun nothingReadToastsFailureAndAnUnreadableFileAParseError() {
        // A picture that yields nothing toasts 识别失败; a file that is not an image toasts 图片解析错误.
        identify(4, qrPicture(""))
        waitUntil { ShadowToast.getTextOfLatestToast() == "识别失败" }
        identify(1, File.createTempFile("broken", ".jpg").apply { writeText("no picture") })
        waitUntil { ShadowToast.getTextOfLatestToast() == "图片解析错误" }
    }

    @Test
    fun callbacksShowTheirKindsFields() {
        val fragment = open(InvoiceIdentityResultFragment::class.java, "intent_invoice_type" to 4)
        // The taxi callback gets a CzcBodyData directly, with no picture; code fills row 1 and
        // total_fee fills row 7.
        TaxiResultCallback(fragment)(com.gartelix.galtetec.data.CzcBodyData(code = "1", total_fee = "25.00"))
        assertEquals("发票代码：1", fragment.mViewBinding.tvResult1.text.toString())
        assertEquals("总价：25.00", fragment.mViewBinding.tvResult7.text.toString())
    }
}
