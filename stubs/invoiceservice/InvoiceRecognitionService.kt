// Stand-in for the invoice recognition service, served by StandInServer under /recognition/: it reads the QR code in
// the picture it is sent (zxing), whose text carries the fields as key=value lines named after the answer's fields;
// a picture without a readable code is not recognised. The kind asked for changes nothing a QR code holds.
package invoiceservice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.Base64
import javax.imageio.ImageIO

object InvoiceRecognitionService {
    /** The key=value lines of the QR code in the picture (Base64), or null when it has no readable code holding any. */
    private fun read(imageBase64: String): Map<String, String>? = runCatching {
        val picture = ImageIO.read(Base64.getDecoder().decode(imageBase64).inputStream())
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))
        QRCodeReader().decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to true)).text
    }.getOrNull()?.lines()?.mapNotNull { line -> line.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }
        ?.toMap()?.takeIf { it.isNotEmpty() }

    /**
     * The answer to a request {kind, image}: at "general" the fields as pages → result → object_list → item_list of
     * key and value, at "identify" as one object; null when nothing is recognised.
     */
    fun answer(path: String, body: String): String? {
        val fields = read(Gson().fromJson(body, JsonObject::class.java)["image"].asString) ?: return null
        return Gson().toJson(when (path) {
            "general" -> mapOf("pages" to listOf(mapOf("result" to mapOf("object_list" to listOf(
                mapOf("item_list" to fields.map { mapOf("key" to it.key, "value" to it.value) }))))))
            "identify" -> fields
            else -> return null
        })
    }
}
