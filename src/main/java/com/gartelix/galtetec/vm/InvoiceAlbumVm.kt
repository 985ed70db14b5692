/*
 * Lists album invoices in a single page. requestPage loads the folder's visible invoices on the IO
 * dispatcher and keeps those whose file extension matches the type.
 */
package com.gartelix.galtetec.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The invoice album: the folder's visible invoices whose file is of albumType (0 pictures, 1 PDFs), newest first, in one page. */
class InvoiceAlbumVm(private val app: Application) : BaseListViewModel() {
    val selectMode = MutableLiveData(false)
    val albumType = MutableLiveData(0)

    fun reloadData() = state(LoadType.FETCH)

    override suspend fun requestPage(): List<Any> {
        // Read once on the calling thread before switching; any value but 1, or none, means
        // pictures.
        val pdf = albumType.value == 1
        return withContext(Dispatchers.IO) {
            // A null path is left out, and the .pdf check ignores case, so scan.PDF counts as a
            // PDF.
            InvoiceFolderRepository.visibleInvoices(app)
                .filter { bean -> bean.invoicePath?.let { it.endsWith(".pdf", true) == pdf } == true }
        }.also { totalCount = it.size }
    }
}
