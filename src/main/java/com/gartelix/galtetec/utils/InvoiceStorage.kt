/*
 * Keeps a list of InvoiceData as one JSON string under a single key in the app's package-named
 * preferences. Every change loads the whole list, edits it in memory and writes it all back. The
 * list is read with Gson and written with a Moshi instance taken from Koin.
 */
package com.gartelix.galtetec.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartelix.galtetec.data.InvoiceData
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

object InvoiceStorage {
    private val SP_INVOICE = "sp_invoice"
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }
    fun loadInvoices(context: Context): MutableList<InvoiceData> {
        // A missing key and an empty string both give a new empty list.
        val json = getPreferences(context).getString(SP_INVOICE, "") ?:""
        if(json.isNotEmpty()){
            val type  = object : TypeToken<List<InvoiceData>>(){}.type
            return  Gson().fromJson<List<InvoiceData>>(json, type) as MutableList<InvoiceData>
        }
        return mutableListOf()
    }
    fun saveInvoice(context: Context, invoiceData: InvoiceData) {
        val invoices = loadInvoices(context)
        // Clears the default flag on every stored entry first, so the new entry is the only
        // default among them. No duplicate check is made before appending.
        if(invoiceData.isDef){
            invoices.forEach {  it.isDef=false }
        }
        invoices.add(invoiceData)
        writeInvoices(context, invoices)
    }

    /** Removes every title saved with createTime. */
    fun removeInvoiceByCreateTime(context: Context, createTime: Long) {
        val invoices = loadInvoices(context)
        // Removes every entry with that createTime, and writes the list back even when nothing
        // matched.
        invoices.removeAll(InvoiceCreateTimeFilter(createTime))
        writeInvoices(context, invoices)
    }

    private fun writeInvoices(context: Context, invoices: List<InvoiceData>) {
        // apply writes asynchronously, so the call returns before the data reaches disk.
        getPreferences(context).edit()
            .putString(SP_INVOICE, KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null).adapter(List::class.java).toJson(invoices))
            .apply()
    }
}

/** True for a title saved with createTime. */
class InvoiceCreateTimeFilter(private val createTime: Long) : (InvoiceData) -> Boolean {
    override fun invoke(invoice: InvoiceData) = invoice.createTime == createTime
}
