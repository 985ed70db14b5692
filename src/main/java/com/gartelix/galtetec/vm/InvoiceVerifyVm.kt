package com.gartelix.galtetec.vm

import com.gartelix.galtetec.data.InvoiceVerifyBody
import com.welsalia.base.arch.BaseViewModel
import invoiceservice.InvoiceVerificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The invoice verification's view model. */
class InvoiceVerifyVm : BaseViewModel() {
    /** The verified invoice, or null when the verification service does not confirm it. */
    suspend fun verify(code: String, number: String, date: String, check: String): InvoiceVerifyBody? =
        withContext(Dispatchers.IO) { InvoiceVerificationService.verify(code, number, date, check) }
}
