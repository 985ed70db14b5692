/*
 * Builds the invoice list for a folder view by merging invoices stored with LitePal with a fixed
 * set of built-in sample entries, then hiding those marked as deleted. Deletion is soft: delete
 * and restore only add or remove an identity key in a set kept in SharedPreferences, so database
 * rows are never removed here. The key set is read as the union of two preference files and
 * written back to both, so a key found in either file is honored.
 */
package com.gartelix.galtetec.data

import android.content.Context
import org.litepal.LitePal

object InvoiceFolderRepository {
    private const val PREF_NAME = "invoice_folder_fake"
    private const val OLD_RECENT_PREF_NAME = "recent_invoice_fake"
    private const val DELETED_KEYS = "deleted_keys"

    fun visibleInvoices(context: Context): List<HomePageBean> {
        val deleted = deletedKeys(context)
        // Saved rows come before samples, so when a saved invoice and a sample share a key,
        // distinctBy keeps the saved one. The newest timestamp sorts first, falling back to time
        // and then zero.
        return (savedInvoices() + fakeInvoices())
            .distinctBy { it.keyOf() }
            .filterNot { deleted.contains(it.keyOf()) }
            .sortedByDescending { it.timestamp ?: it.time ?: 0L }
    }

    fun delete(context: Context, invoice: HomePageBean) {
        // Starts from the union of both files, so keys that exist only in the old file are carried
        // into the set written back.
        val deleted = deletedKeys(context).toMutableSet()
        deleted.add(invoice.keyOf())
        saveDeletedKeys(context, deleted)
    }

    fun restore(context: Context, invoice: HomePageBean) {
        val deleted = deletedKeys(context).toMutableSet()
        // The merged set minus this key is written to both files, which clears the key everywhere,
        // so the invoice shows again in visibleInvoices.
        deleted.remove(invoice.keyOf())
        saveDeletedKeys(context, deleted)
    }

    private fun savedInvoices(): List<HomePageBean> {
        // Loads every stored HomePageBean row, newest timestamp first.
        return LitePal
            .order("timestamp desc")
            .find(HomePageBean::class.java)
    }

    private fun deletedKeys(context: Context): Set<String> {
        val current = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getStringSet(DELETED_KEYS, emptySet()).orEmpty()
        val old = context.getSharedPreferences(OLD_RECENT_PREF_NAME, Context.MODE_PRIVATE)
            .getStringSet(DELETED_KEYS, emptySet()).orEmpty()
        // orEmpty turns a null set into an empty one, and the union means a key kept only in the
        // old file still hides its invoice.
        return current + old
    }

    // The deleted keys are written to both the current and the old preference file.
    private fun saveDeletedKeys(context: Context, keys: Set<String>) {
        listOf(PREF_NAME, OLD_RECENT_PREF_NAME).forEach { prefName ->
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putStringSet(DELETED_KEYS, keys)
                .apply()
        }
    }

    // Identifies an invoice by its timestamp, or by code, number, date and amount when it has none.
    private fun HomePageBean.keyOf(): String {
        // For example, timestamp 1725500000001 gives "timestamp:1725500000001", and the other
        // fields are ignored.
        timestamp?.let {
            return "timestamp:$it"
        }
        // Missing fields become empty, so code X, no number, date D and amount 5 give "X||D|5".
        // Invoices equal in all four fields share one key.
        return listOf(
            invoiceCode.orEmpty(),
            invoiceNum.orEmpty(),
            invoiceDate.orEmpty(),
            amountInFiguers.orEmpty()
        ).joinToString("|")
    }

    /**
     * The first two samples differ only in remark and timestamp, and their distinct timestamps
     * give them separate keys, so both survive distinctBy.
     */
    private fun fakeInvoices(): List<HomePageBean> {
        return listOf(
            HomePageBean(
                purchaserName = "国开发展基金有限公司",
                sellerName = "XXX金融科技有限公司",
                amountInFiguers = "2773.62",
                invoiceDate = "2025/06/12",
                invoiceCode = "增值税电子普通发票",
                invoiceNum = "41081234567891278X",
                remark = "0555567890",
                timestamp = 1725500000002L
            ),
            HomePageBean(
                purchaserName = "国开发展基金有限公司",
                sellerName = "XXX金融科技有限公司",
                amountInFiguers = "2773.62",
                invoiceDate = "2025/06/12",
                invoiceCode = "增值税电子普通发票",
                invoiceNum = "41081234567891278X",
                remark = "0555567891",
                timestamp = 1725500000001L
            ),
            HomePageBean(
                purchaserName = "国开发展基金有限公司",
                sellerName = "XXX商贸有限公司",
                amountInFiguers = "10000.00",
                invoiceDate = "2024-12-18",
                invoiceCode = "增值税电子普通发票",
                invoiceNum = "514841641656944",
                remark = "0554544547",
                timestamp = 1725500000000L
            )
        )
    }
}
