/*
 * Holds the invoice being viewed and the picks made for it. loadData merges the picks into
 * homePageBean, stores it, and publishes it through invoice.
 */
package com.gartelix.galtetec.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gartelix.galtetec.data.DialogBean
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.utils.InvoiceStorage
import com.welsalia.base.arch.BaseViewModel

/** The invoice details: the invoice shown, and the title (a saved invoice title) and date picked for it. */
class InvoiceDetailsVm(private val app: Application) : BaseViewModel() {
    var homePageBean: HomePageBean? = null
    val invoice = MutableLiveData<HomePageBean>()
    /**
     * Loaded once, on first access, from the saved invoices; titles saved afterwards do not join
     * this list.
     */
    val titleItems by lazy { InvoiceStorage.loadInvoices(app).map { DialogBean(it.companyName) } }
    val currentTitle = MutableLiveData<String>()
    val timestamp = MutableLiveData<Long>()
    val timestampText = MutableLiveData<String>()

    /** Writes the picked title (as the purchaser) and date into the invoice, saves it and shows it again. */
    fun loadData() {
        val bean = homePageBean ?: return
        // Only picks that hold a value overwrite. time takes the picked date, while timestamp, the
        // key the save matches on, stays as it was.
        currentTitle.value?.let { bean.purchaserName = it }
        timestamp.value?.let { bean.time = it }
        timestampText.value?.let { bean.invoiceDate = it }
        bean.saveOrUpdate("timestamp = ?", bean.timestamp.toString()) // a parcelled copy has no row id
        invoice.value = bean
    }
}
