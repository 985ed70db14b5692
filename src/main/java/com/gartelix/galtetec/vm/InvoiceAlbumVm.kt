package com.gartelix.galtetec.vm

import androidx.lifecycle.MutableLiveData
import com.gartelix.galtetec.data.HomePageBean
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/** The invoice album: the stored invoices whose file is of albumType (0 pictures, 1 PDFs), newest first, in one page. */
class InvoiceAlbumVm : BaseListViewModel() {
    val selectMode = MutableLiveData(false)
    val albumType = MutableLiveData(0)

    fun reloadData() = state(LoadType.FETCH)

    override suspend fun requestPage(): List<Any> {
        val pdf = albumType.value == 1
        return withContext(Dispatchers.IO) {
            LitePal.order("timestamp desc").find(HomePageBean::class.java)
                .filter { bean -> bean.invoicePath?.let { it.endsWith(".pdf", true) == pdf } == true }
        }.also { totalCount = it.size }
    }
}
