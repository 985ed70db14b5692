/*
 * Sends an invoice image for recognition as one of four kinds, each with its own result type, and
 * hands the parsed result to a callback.
 */
package com.gartelix.galtetec.vm

import com.gartelix.galtetec.data.CzcBodyData
import com.gartelix.galtetec.data.EscBodyData
import com.gartelix.galtetec.data.HcBodyData
import com.gartelix.galtetec.data.ZzsBodyData
import com.squareup.moshi.Moshi
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.ServiceCall

/** Identification by kind: each call sends a Base64 JPEG and calls back on the main thread with what was read, or null. */
class InvoiceIdentityResultVm(private val moshi: Moshi) : BaseViewModel() {
    fun invoiceIdentify1(image: String, callback: (ZzsBodyData?) -> Unit) = identify(1, image, callback)
    fun invoiceIdentify2(image: String, callback: (HcBodyData?) -> Unit) = identify(2, image, callback)
    fun invoiceIdentify3(image: String, callback: (EscBodyData?) -> Unit) = identify(3, image, callback)
    fun invoiceIdentify4(image: String, callback: (CzcBodyData?) -> Unit) = identify(4, image, callback)

    /**
     * Inline and reified, so T::class.java names each caller's body type for the Moshi adapter;
     * the request is a JSON map of kind and image.
     */
    private inline fun <reified T> identify(kind: Int, image: String, noinline callback: (T?) -> Unit) {
        launch {
            // A null response gives a null result, and a failure in the call or the parse also
            // ends in callback(null).
            ServiceCall.post("RECOGNITION_URL", "identify", moshi.adapter(Map::class.java).toJson(mapOf("kind" to kind, "image" to image)))
                ?.let { moshi.adapter(T::class.java).fromJson(it) }
        }.onSuccess { callback(it) }.onError { callback(null) }
    }
}
