/*
 * Shows a progress TextView, compresses the PDF on the IO dispatcher inside lifecycleScope, then
 * replaces the text with both sizes and the output path, or a failure message.
 */
package com.gartelix.galtetec.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfStamper
import com.lowagie.text.pdf.PdfStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Compresses the PDF at `filePath` into the app's files and says where, with both sizes. */
class CompressPdfActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this).apply { setPadding(48, 48, 48, 48); text = "压缩中..." }
        setContentView(text)
        val source = File(intent.getStringExtra("filePath").orEmpty())
        lifecycleScope.launch {
            // runCatching turns any exception from compress into the failure text; sizes are whole
            // KB by integer division, e.g. 2560000 bytes shows as 2500KB.
            text.text = runCatching { withContext(Dispatchers.IO) { compress(source) } }.fold(
                { "压缩完成：${source.length() / 1024}KB → ${it.length() / 1024}KB\n已保存到 ${it.path}" }, { "压缩失败" })
        }
    }

    /** The PDF written again with every stream at the best compression, unused objects left out. */
    private fun compress(source: File): File {
        // External app files when available, else internal files; an earlier file with the same
        // name is overwritten.
        val target = File(getExternalFilesDir(null) ?: filesDir, "compressed_${source.name}")
        val reader = PdfReader(source.path)
        for (page in 1..reader.numberOfPages) reader.setPageContent(page, reader.getPageContent(page), PdfStream.BEST_COMPRESSION)
        reader.removeUnusedObjects()
        // Closing the stamper writes the file; use then closes the stream, and the reader is
        // closed last.
        target.outputStream().use { PdfStamper(reader, it).apply { setFullCompression() }.close() }
        reader.close()
        return target
    }
}
