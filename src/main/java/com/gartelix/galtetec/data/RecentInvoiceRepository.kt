/*
 * Hides invoices by keeping a set of their keys in private shared preferences and filtering the
 * folder's list against it; delete and restore each rewrite the whole set.
 */
package com.gartelix.galtetec.data

import android.content.Context

/**
 * The home page's recent invoices: the folder's invoices, newest first, less those deleted here.
 * Its deleted keys live in the old recent file under their own name, so they hide nothing in the folder.
 */
object RecentInvoiceRepository {
    private const val KEY = "recent_deleted_keys"

    fun visibleInvoices(context: Context): List<HomePageBean> {
        val deleted = deletedKeys(context)
        return InvoiceFolderRepository.visibleInvoices(context).filterNot { deleted.contains(it.keyOf()) }
    }

    fun delete(context: Context, invoice: HomePageBean) = save(context, deletedKeys(context) + invoice.keyOf())

    fun restore(context: Context, invoice: HomePageBean) = save(context, deletedKeys(context) - invoice.keyOf())

    private fun prefs(context: Context) = context.getSharedPreferences("recent_invoice_fake", Context.MODE_PRIVATE)

    /**
     * orEmpty covers a null set coming back from the preferences.
     */
    private fun deletedKeys(context: Context) = prefs(context).getStringSet(KEY, emptySet()).orEmpty()

    private fun save(context: Context, keys: Set<String>) = prefs(context).edit().putStringSet(KEY, keys).apply()

    /**
     * Five fields joined by |, with nulls written as null; two invoices equal in all five share
     * one key, so deleting one hides both.
     */
    private fun HomePageBean.keyOf() = "$timestamp|$invoiceCode|$invoiceNum|$invoiceDate|$amountInFiguers"
}
