/*
 * Robolectric tests of the invoice folder list, which puts saved HomePageBean rows newest first,
 * ahead of three built-in samples, and hides deleted ones. LitePal is initialized before each
 * test. Invoices are told apart by timestamp, so each test saves distinct ones.
 */
package com.gartelix.galtetec.data

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvoiceFolderRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = LitePal.initialize(context)

    /**
     * Saves an invoice whose number is derived from its timestamp, e.g. n1800000000000.
     */
    private fun stored(timestamp: Long, seller: String) =
        HomePageBean(sellerName = seller, invoiceNum = "n$timestamp", timestamp = timestamp).apply { save() }

    @Test
    fun storedInvoicesComeNewestFirstBeforeTheSamples() {
        stored(1_800_000_000_000L, "older")
        stored(1_800_000_000_001L, "newer")
        val sellers = InvoiceFolderRepository.visibleInvoices(context).map { it.sellerName }
        assertEquals(listOf("newer", "older", "XXX金融科技有限公司", "XXX金融科技有限公司", "XXX商贸有限公司"), sellers)
    }

    @Test
    fun deletedInvoiceIsHiddenUntilRestored() {
        val invoice = stored(1_800_000_000_002L, "kept")
        // Deleting hides the invoice by timestamp; restore makes the same invoice visible again.
        InvoiceFolderRepository.delete(context, invoice)
        assertFalse(InvoiceFolderRepository.visibleInvoices(context).any { it.timestamp == invoice.timestamp })
        InvoiceFolderRepository.restore(context, invoice)
        assertTrue(InvoiceFolderRepository.visibleInvoices(context).any { it.timestamp == invoice.timestamp })
    }

    @Test
    fun aKeyInTheOldPreferenceFileHidesToo() {
        // A key of the form timestamp:<value> in the older preference file hides the sample with
        // that timestamp. Here that is the XXX商贸有限公司 sample, which leaves two of the three
        // samples.
        context.getSharedPreferences("recent_invoice_fake", Context.MODE_PRIVATE).edit()
            .putStringSet("deleted_keys", setOf("timestamp:1725500000000")).commit()
        val visible = InvoiceFolderRepository.visibleInvoices(context)
        assertEquals(2, visible.size)
        assertFalse(visible.any { it.sellerName == "XXX商贸有限公司" })
    }
}
