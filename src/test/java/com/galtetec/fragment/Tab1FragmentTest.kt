/*
 * Runs the main screen's home tab and checks its recent invoices, entry points and picture and PDF
 * pickers. It also covers how recognition results are stored with LitePal. PickedFiles stands in
 * as the content provider behind picked files, tap spaces clicks past the fragment's double-tap
 * guard, and pick goes from a picture file to the invoice-kind chooser. Recognition tests end by
 * waiting on a toast, because the work runs in the background. They then read the stored
 * HomePageBean rows directly.
 */
package com.galtetec.fragment

import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import com.gartelix.galtetec.R
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.activity.CompressPdfActivity
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.activity.QuestionPageActivity
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.welsalia.base.util.ContainerActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class Tab1FragmentTest {
    /**
     * A getter, so each use reads the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Files the picker hands over: the query's type, and the path as the data column, or for a document only its name. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        // The MIME type comes from the uri's type query parameter, so one provider can report a
        // PDF or a picture.
        override fun getType(uri: Uri) = uri.getQueryParameter("type")
        // A document uri answers only its display name, the last path segment, so the fragment
        // must copy the file. Any other uri answers the full path in the _data column, which the
        // fragment uses as is.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            if (uri.getQueryParameter("document") != null) MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(uri.lastPathSegment)) }
            else MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.path)) }
        // Opens the real file at the uri path, so a copied document reads the bytes of the temp
        // file written by the test.
        override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Taps view as a user would: clicks closer than 400 ms apart are dropped as double taps. */
    private fun tap(view: View) = view.also { Thread.sleep(400) }.performClick()

    /** The home tab of the started main screen. */
    private fun home(): Tab1Fragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the tab host attach the home fragment before mTabs[0] is read.
        shadowOf(Looper.getMainLooper()).idle()
        return (main.mViewBinding as ActivityMainBinding).tabhost.mTabs[0].fragment as Tab1Fragment
    }

    /** Taps 图片识别 on the home tab with storage allowed, picks picture, and returns the kind chooser. */
    private fun pick(picture: File, fragment: Tab1Fragment = home()): AlertDialog {
        // Both storage permissions are granted first so the tap goes straight to the picker;
        // without them the tap requests permission instead, as the entry test checks.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        tap(fragment.mViewBinding.tvPic)
        answerPicker(fragment.requireActivity(), Uri.fromFile(picture))
        // The chooser of invoice kinds is the latest alert dialog once the picture is answered.
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    private fun opened() = shadowOf(app).nextStartedActivity

    /**
     * The code "c" + timestamp makes each stored row's code distinct and traceable to its
     * timestamp.
     */
    private fun stored(seller: String, timestamp: Long) = HomePageBean(sellerName = seller, invoiceCode = "c$timestamp", timestamp = timestamp).apply { save() }

    @Test
    fun recentInvoicesShowTheNewestThreeThenFewerThenTheEmptyState() {
        // The timestamps differ by one millisecond, and the larger one must come first.
        stored("older", 1_800_000_000_000L)
        stored("newest", 1_800_000_000_001L)
        val fragment = home()
        val b = fragment.mViewBinding
        // Only two invoices are stored here, yet three rows show; the third seller comes from
        // another visible invoice in the repository.
        assertEquals(listOf("newest", "older", "XXX金融科技有限公司"), listOf(b.recentInvoice1, b.recentInvoice2, b.recentInvoice3).map { it.tvSeller.text.toString() })
        assertEquals("c1800000000001", b.recentInvoice1.tvCode.text.toString())
        assertFalse(b.emptyContainer.isShown)
        tap(b.recentInvoice2.root)
        assertEquals(InvoiceDetailsFragment::class.java.name, opened().getStringExtra(ContainerActivity.FRAGMENT))
        // Deleting everything after the first two visible invoices leaves two, so the third row
        // hides and the empty state stays hidden.
        InvoiceFolderRepository.visibleInvoices(app).drop(2).forEach { InvoiceFolderRepository.delete(app, it) }
        // onResume is called directly because the recent rows reload there and nothing else
        // refreshes them.
        fragment.onResume()
        assertTrue(b.recentInvoice2.root.isShown)
        assertFalse(b.recentInvoice3.root.isShown)
        InvoiceFolderRepository.visibleInvoices(app).forEach { InvoiceFolderRepository.delete(app, it) }
        fragment.onResume()
        assertFalse(b.recentInvoice1.root.isShown)
        assertTrue(b.emptyContainer.isShown)
    }

    @Test
    fun thePdfPickerOpensCompressionForAPdfAndToastsOtherwise() {
        // Registers PickedFiles under the authority picked, which every content uri in this test
        // uses.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val fragment = home()
        val activity = fragment.requireActivity()
        tap(fragment.mViewBinding.tvPdf)
        answerPicker(activity, Uri.parse("content://picked/sdcard/a.pdf?type=application/pdf"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CompressPdfActivity::class.java.name, opened.component!!.className)
        // For a plain uri the path from the _data column is passed through unchanged.
        assertEquals("/sdcard/a.pdf", opened.getStringExtra("filePath"))
        val document = File.createTempFile("doc", ".pdf").apply { writeText("%PDF-1.4") }
        tap(fragment.mViewBinding.tvPdf)
        answerPicker(activity, Uri.parse("content://picked${document.path}?type=application/pdf&document=1"))
        val copy = File(shadowOf(activity).nextStartedActivity.getStringExtra("filePath")!!)
        // For a document uri the fragment copies the stream into cacheDir under the display name,
        // which here is the temp file's name, and passes the copy's path.
        assertEquals(File(app.cacheDir, document.name) to "%PDF-1.4", copy to copy.readText())
        tap(fragment.mViewBinding.tvPdf)
        answerPicker(activity, Uri.parse("content://picked/sdcard/a.png?type=image/png"))
        assertEquals("请选择PDF文件", ShadowToast.getTextOfLatestToast())
        tap(fragment.mViewBinding.tvPdf)
        // A null uri still arrives as an OK result with no data, and it must toast a different
        // message than a wrong type.
        answerPicker(activity, null)
        assertEquals("未选择文件", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRecognisedPictureIsSavedAndOpenedInItsDetails() {
        // The positive button accepts the chooser's default kind.
        pick(qrPicture(INVOICE_QR)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "识别成功" }
        // single() also proves that exactly one row was saved for one recognition.
        val saved = LitePal.order("timestamp desc").find(HomePageBean::class.java).single()
        assertEquals(listOf("深圳某某科技有限公司", "某某贸易有限公司", "044031900111", "12345678", "100.00", "2024年01月05日", "增值税电子普通发票"),
            listOf(saved.sellerName, saved.purchaserName, saved.invoiceCode, saved.invoiceNum, saved.amountInFiguers, saved.invoiceDate, saved.invoiceType))
        // time holds the issue date parsed with the same pattern, as epoch milliseconds, not the
        // save time.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").parse("2024年01月05日")!!.time, saved.time)
        // invoicePath has to name a file that exists after recognition.
        assertTrue(File(saved.invoicePath!!).exists())
        assertEquals(InvoiceDetailsFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra(ContainerActivity.FRAGMENT))
    }

    @Test
    fun aPictureWithoutAnInvoiceCodeToastsFailureAndSavesNothing() {
        // Picks the fourth kind from the chooser list; the blank picture has no QR code to read.
        pick(qrPicture("")).listView.performItemClick(null, 3, 3)
        waitUntil { ShadowToast.getTextOfLatestToast() == "识别失败" }
        // The progress dialog must be closed even when recognition fails.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertTrue(LitePal.order("timestamp desc").find(HomePageBean::class.java).isEmpty())
    }

    @Test
    fun withoutAnIssueDateTodayIsTheDateAndEmptyValuesAreKeptOut() {
        // An item with an empty value must leave its field null rather than set it to an empty
        // string.
        val items = """[{"key":"vat_invoice_seller_name","value":""},{"key":"vat_invoice_haoma","value":"9"}]"""
        // Calls the static save path with a recognition answer shaped pages, result, object_list,
        // item_list, which skips any picture or network step.
        Tab1Fragment.saveInvoiceResult(home(), """{"pages":[{"result":{"object_list":[{"item_list":$items}]}}]}""", "p")
        val saved = LitePal.order("timestamp desc").find(HomePageBean::class.java).single()
        assertNull(saved.sellerName)
        assertEquals("9", saved.invoiceNum)
        // With no issue date in the answer, the date is today's date in the same pattern that is
        // used for parsing.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(Date()), saved.invoiceDate)
    }

    @Test
    fun theEntriesOpenTheirScreensAndTheListTabFromTheHomeTab() {
        val fragment = home()
        val b = fragment.mViewBinding
        // Each tap starts a ContainerActivity whose FRAGMENT extra names the fragment class to
        // show.
        assertEquals(listOf(InvoiceVerifyFragment::class.java.name, QuestionFragment::class.java.name), listOf(b.ivVerify, b.ivQuestion).map { tap(it); opened().getStringExtra(ContainerActivity.FRAGMENT) })
        tap(b.tvQuestionGuide)
        assertEquals(QuestionPageActivity::class.java.name, opened().component!!.className)
        tap(b.tvPic).also { shadowOf(Looper.getMainLooper()).idle() }
        // With no storage permission granted here, tapping the picture entry requests read
        // permission first instead of opening a picker.
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(fragment.requireActivity()).lastRequestedPermission.requestedPermissions[0])
        listOf(b.tvInvoiceIdentify1, b.tvInvoiceIdentify2, b.tvInvoiceIdentify3, b.tvInvoiceIdentify4).forEachIndexed { type, view ->
            val intent = tap(view).let { opened() }
            assertEquals(InvoiceIdentityResultFragment::class.java.name, intent.getStringExtra(ContainerActivity.FRAGMENT))
            // The four identify entries pass types 1 to 4 in their on-screen order, one more than
            // the zero-based index.
            assertEquals(type + 1, intent.getIntExtra("intent_invoice_type", 0))
        }
        // The list entry is not shown yet still takes the click, which switches to tab 1.
        assertFalse(b.tvInvoiceList.isShown)
        tap(b.tvInvoiceList)
        assertEquals(1, ((fragment.requireActivity() as MainActivity).mViewBinding as ActivityMainBinding).tabhost.currentTab)
        // No ad view is added to the ad container in this setup.
        assertEquals(0, b.nativeAdView.childCount)
    }

    @Test
    fun afterDeletingOnTheFolderHomeIsEmptyAndARecognisedInvoiceIsInTheFolder() {
        val home = home()
        val tabs = ((home.requireActivity() as MainActivity).mViewBinding as ActivityMainBinding).tabhost
        // Clicks the tab widget, as a user would, so switching goes through the tab host's own
        // listener rather than setting currentTab.
        fun show(tab: Int) = tabs.tabWidget.getChildTabViewAt(tab).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        show(1)
        val folder = tabs.mTabs[1].fragment as Tab2Fragment
        // Each pass deletes the first invoice and confirms the dialog; the loop ends only when the
        // adapter's list is empty, so the confirm button must actually delete.
        while (folder.adapter.invoices.isNotEmpty()) {
            folder.adapter.onDeleteClick(folder.adapter.invoices[0])
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        }
        show(0)
        assertTrue(home.mViewBinding.emptyContainer.isShown && !home.mViewBinding.recentInvoice1.root.isShown)
        // The same home instance is passed so the picker answer reaches the fragment shown in this
        // activity.
        pick(qrPicture(INVOICE_QR), home).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "识别成功" }
        show(1)
        // The folder tab shows exactly the one invoice saved by recognition after the others were
        // removed.
        assertEquals(listOf("深圳某某科技有限公司"), folder.adapter.invoices.map { it.sellerName })
    }
}
