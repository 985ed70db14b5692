/*
 * Registers a one-shot content picker for images, copies the chosen file into the app's files
 * directory and reports the copy's path.
 */
package com.gartelix.galtetec.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.io.File

/** Picks an invoice picture. */
object InvoiceScanner {
    /** Lets the user pick a picture; onPath gets the path of its copy in the app's files (nothing when none is picked). */
    fun scan(activity: FragmentActivity, onPath: (String) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<String>
        // Registering without a lifecycle owner needs a manual unregister. Doing it first in the
        // callback frees the key for the next scan, and lateinit lets the callback reach its own
        // launcher.
        launcher = activity.activityResultRegistry.register("invoice_scan", ActivityResultContracts.GetContent()) { uri ->
            launcher.unregister()
            val input = uri?.let { activity.contentResolver.openInputStream(it) } ?: return@register
            val file = File(activity.filesDir, "invoice_${System.currentTimeMillis()}.jpg")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            onPath(file.path)
        }
        launcher.launch("image/*")
    }
}
