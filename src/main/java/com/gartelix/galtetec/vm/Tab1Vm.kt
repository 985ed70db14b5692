/*
 * Sends a picture to the recognition service and returns the raw JSON reply.
 */
package com.gartelix.galtetec.vm

import android.util.Base64
import com.google.gson.Gson
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.ServiceCall
import java.io.File

/** The home tab's view model: recognition of an invoice picture. */
class Tab1Vm : BaseViewModel() {
    /** The recognition service's JSON for the picture at path, of the picked kind (0: any); throws when nothing is recognised. */
    suspend fun recognize(type: Int, path: String): String {
        // The whole file is read and Base64-encoded without line breaks, in the caller's context;
        // a missing file throws.
        val request = mapOf("kind" to type, "image" to Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP))
        return ServiceCall.post("RECOGNITION_URL", "general", Gson().toJson(request)) ?: error("not recognised")
    }
}
