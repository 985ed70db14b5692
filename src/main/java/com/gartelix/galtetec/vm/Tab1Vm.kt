package com.gartelix.galtetec.vm

import com.welsalia.base.arch.BaseViewModel
import invoiceservice.InvoiceRecognitionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home tab's view model: recognition of an invoice picture. */
class Tab1Vm : BaseViewModel() {
    /** The recognition service's JSON for the picture at path, of the picked kind (0: any); throws when nothing is recognised. */
    suspend fun recognize(type: Int, path: String): String =
        withContext(Dispatchers.IO) { InvoiceRecognitionService.recognize(type, path) }
}
