/*
 * Writes a 200-paragraph PDF with OpenPDF, opens the compress activity on it through the filePath
 * extra, and waits for the status text to report completion. The output is named compressed_ plus
 * the source name and sits in the external files directory, or in filesDir when that is null. It
 * must be non-empty, no larger than the source, and keep the same page count.
 */
package com.gartelix.galtetec.activity

import android.content.Intent
import android.widget.TextView
import com.galtetec.fragment.waitUntil
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompressPdfActivityTest {
    @Test
    fun thePickedPdfIsWrittenAgainCompressed() {
        val source = File.createTempFile("invoice", ".pdf")
        Document().apply { PdfWriter.getInstance(this, source.outputStream()); open(); repeat(200) { add(Paragraph("发票 invoice $it")) }; close() }
        val activity = Robolectric.buildActivity(CompressPdfActivity::class.java, Intent().putExtra("filePath", source.path)).setup().get()
        val text = activity.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup
        // The first child of the activity's content root is the TextView that shows the status.
        waitUntil { (text.getChildAt(0) as TextView).text.startsWith("压缩完成") }
        val target = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "compressed_${source.name}")
        assertTrue(target.length() in 1..source.length())
        assertEquals(PdfReader(source.path).numberOfPages, PdfReader(target.path).numberOfPages)
    }
}
