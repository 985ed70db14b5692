// Stand-in for the invoice recognition service: it reads only the QR code printed on Chinese invoices (zxing).
package invoiceservice

import android.graphics.BitmapFactory
import android.util.Base64
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File

object InvoiceRecognitionService {
    private val typeNames = mapOf(
        "01" to "增值税专用发票", "03" to "机动车销售统一发票", "04" to "增值税普通发票", "08" to "增值税电子专用发票",
        "10" to "增值税电子普通发票", "31" to "电子发票(增值税专用发票)", "32" to "电子发票(普通发票)"
    )

    /** The picture's QR code fields: version, type, code, number, amount, date (yyyy年MM月dd日), check code; null without one. */
    private fun read(image: ByteArray): List<String>? = runCatching {
        val picture = BitmapFactory.decodeByteArray(image, 0, image.size)
        val w = picture.width
        val pixels = IntArray(w * picture.height).also { picture.getPixels(it, 0, w, 0, 0, w, picture.height) }
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, picture.height, pixels)))
        QRCodeReader().decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to true)).text.split(",")
    }.getOrNull()?.takeIf { it.size >= 7 && it[5].length == 8 }?.toMutableList()?.apply {
        set(1, typeNames[get(1)] ?: "发票")
        set(5, get(5).let { "${it.take(4)}年${it.substring(4, 6)}月${it.substring(6)}日" })
    }

    /**
     * The picture at path as the service answers a general recognition: JSON of pages, result, object_list and
     * item_list (key, value); the kind picked (type) changes nothing a QR code holds. Fails when nothing is read.
     */
    fun recognize(type: Int, path: String): String {
        val f = read(File(path).readBytes()) ?: error("no invoice QR code in the picture")
        val items = mapOf(
            "invoice_type" to f[1], "vat_invoice_daima" to f[2], "vat_invoice_haoma" to f[3],
            "vat_invoice_total" to f[4], "vat_invoice_issue_date" to f[5]
        ).map { mapOf("key" to it.key, "value" to it.value) }
        return Gson().toJson(mapOf("pages" to listOf(mapOf("result" to mapOf("object_list" to listOf(mapOf("item_list" to items)))))))
    }

    /**
     * A Base64 JPEG of one kind (1 VAT invoice, 2 train ticket, 3 vehicle invoice, 4 taxi receipt): the fields read,
     * under the service's names, or null when none are (a train ticket's code is not readable).
     */
    fun identify(kind: Int, imageBase64: String): Map<String, String>? {
        val f = read(Base64.decode(imageBase64, Base64.NO_WRAP)) ?: return null
        return when (kind) {
            1 -> mapOf("type_name" to f[1], "invoice_code" to f[2], "invoice_num" to f[3], "invoice_date" to f[5], "check_code" to f[6])
            3 -> mapOf("invoice_code" to f[2], "invoice_num" to f[3], "invoice_date" to f[5], "total_amount" to f[4])
            4 -> mapOf("code" to f[2], "num" to f[3], "date" to f[5], "total_fee" to f[4])
            else -> null
        }
    }
}
