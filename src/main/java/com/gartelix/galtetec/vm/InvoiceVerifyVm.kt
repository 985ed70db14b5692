package com.gartelix.galtetec.vm

import com.gartelix.galtetec.data.InvoiceVerifyBody
import com.welsalia.base.arch.BaseViewModel
import com.google.gson.Gson
import com.welsalia.common.net.ServiceCall

/** The invoice verification's view model. */
class InvoiceVerifyVm : BaseViewModel() {
    /** The verified invoice, or null when the verification service does not confirm it. */
    suspend fun verify(code: String, number: String, date: String, check: String): InvoiceVerifyBody? =
        ServiceCall.post("VERIFICATION_URL", "", Gson().toJson(mapOf("code" to code, "number" to number, "date" to date, "check" to check)))
            ?.let { Gson().fromJson(it, InvoiceVerifyBody::class.java) }
}
