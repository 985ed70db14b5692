/*
 * Asks for confirmation before deleting an invoice from stored invoices. On confirm, the lambda
 * reloads the full list from InvoiceStorage and removes the entries that InvoiceCreateTimeFilter
 * selects for the invoice's createTime. It then writes the list back as JSON under sp_invoice and
 * reloads the fragment's invoices.
 */
package com.galtetec.fragment

import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.dialog.InvoiceDialogHost
import com.gartelix.galtetec.dialog.SureDialogConfig
import com.gartelix.galtetec.utils.InvoiceCreateTimeFilter
import com.gartelix.galtetec.utils.InvoiceStorage
import com.rainy.dialog.DialogFactory
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

class Tab3DeleteDialogAction(private val fragment: Tab3Fragment) : (InvoiceData) -> Unit {
    override fun invoke(invoiceData: InvoiceData) {
        val hostContext = fragment.requireContext()
        val invoiceDialogHost = InvoiceDialogHost(hostContext)
        // Runs only on confirm. It reads storage at that point instead of using a list captured
        // now, and its requireContext throws if the fragment has detached by then.
        val sureAction = {
            val context = fragment.requireContext()
            val createTime = invoiceData.createTime
            val invoices = InvoiceStorage.loadInvoices(context)
            val invoiceCreateTimeFilter = InvoiceCreateTimeFilter(createTime)
            invoices.removeAll(invoiceCreateTimeFilter)
            val preferences = InvoiceStorage.getPreferences(context)
            val edit = preferences.edit()
            val listInvoiceDataAdapter = KoinJavaComponent.get<Moshi>(
                Moshi::class.java,
                null,
                null
            ).adapter(List::class.java)
            val json = listInvoiceDataAdapter.toJson(invoices)
            edit.putString("sp_invoice", json).apply()
            fragment.reloadInvoices()
        }
        val sureConfirm = DialogFactory.create(SureDialogConfig(sureAction))
        val activity = invoiceDialogHost.context as FragmentActivity
        sureConfirm.show(activity)
    }
}
