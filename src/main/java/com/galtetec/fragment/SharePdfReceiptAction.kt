/*
 * Shares a capture of the receipt layout as a PDF. The captured bitmap is saved as a PNG in the
 * cache Pictures folder, and iText embeds that PNG as one image in a new PDF beside it. The PDF is
 * then offered to other apps through a system chooser with a FileProvider content URI.
 */
package com.galtetec.fragment

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class SharePdfReceiptAction(private val fragment: ReceiptDetailsFragment) : () -> Unit {
    /**
     * 分享 PDF 动作：先把 llRoot 渲染为 PNG → 用 iText 把 PNG 嵌入 PDF → 通过 FileProvider URI 走系统 chooser 分享。
     */
    override fun invoke() {
        val bitmap = fragment.mViewModel.captureBitmap(fragment.mViewBinding.llRoot)

        val context = fragment.requireContext()
        val imagesFolder = File(context.cacheDir, "Pictures")
        imagesFolder.mkdirs()
        // The millisecond timestamp prefix gives each share distinct file names. Both files stay
        // in the cache, and nothing here deletes them.
        val sharedImagePath = File(imagesFolder, Date().time.toString() + "shared_image.png")
        val fileOutputStream = FileOutputStream(sharedImagePath)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.close()

        val sharedPdfPath = File(imagesFolder, Date().time.toString() + "shared_pdf.pdf")
        val pdfWriter = PdfWriter(sharedPdfPath)
        val pdfDocument = PdfDocument(pdfWriter)
        val document = Document(pdfDocument)
        // The PNG stream was closed above, so the file is fully written before iText reads it back
        // from disk.
        val imageData = ImageDataFactory.create(sharedImagePath.absolutePath)
        document.add(Image(imageData))
        // Closing the Document finishes the PDF file before its URI is handed out.
        document.close()

        val contentUri = FileProvider.getUriForFile(context, context.packageName, sharedPdfPath)
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.setType("application/pdf")
        // The flag lets the chosen app read the PDF through the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "Share PDF"))
    }
}
