/*
 * Drives InvoiceDetailsFragment end to end under Robolectric with the real tab host shadows.
 * Invoices are saved through LitePal, and a screen (home tab, album or a bare activity) launches
 * the details. The intent it starts is then replayed into a ContainerActivity whose content
 * fragment is the details. All helpers share the main looper: idle advances it two seconds so
 * posted work and dialogs settle before anything is read. Tests check the shown fields, the delete
 * dialog and its outcome, edits saved from the pickers, the album's select mode, and which view
 * model values trigger a reload.
 */
package com.galtetec.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.gartelix.galtetec.databinding.DialogListLayoutBinding
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBinding
import com.gartelix.galtetec.utils.ClipboardHelper
import com.gartelix.galtetec.utils.InvoiceStorage
import com.welsalia.base.util.ContainerActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class InvoiceDetailsFragmentTest {
    /**
     * Advances the main looper clock by two seconds and runs everything posted up to then,
     * including delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Saves a bean with fixed buyer, seller, amount, date, code, number and type, so tests find it
     * only by timestamp. The album test gives one bean a pdf path so that it shows only after
     * tvPdf is tapped.
     */
    private fun stored(timestamp: Long, path: String = "/a.jpg") =
        HomePageBean("买方公司", "卖方公司", "100.00", "2024年01月02日", "011002", "12345678", "增值税普通发票", path, timestamp = timestamp).apply { save() }

    /** Runs open in activity, and returns the InvoiceDetailsFragment it opened. */
    private fun details(activity: FragmentActivity, open: () -> Unit): InvoiceDetailsFragment {
        // Resetting the last click time lets the opening tap through even if another tap happened
        // moments before.
        ClipboardHelper.lastClickTime = 0
        open()
        // The open action only records a start intent on the shadow activity. Building a
        // ContainerActivity from nextStartedActivity is what creates the details screen, and it
        // consumes that intent so a later call sees the next one.
        val opened = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        // The details fragment must sit directly in android.R.id.content; any other fragment there
        // makes the cast throw.
        return opened.supportFragmentManager.findFragmentById(android.R.id.content) as InvoiceDetailsFragment
    }

    /** Taps delete, then the dialog's button. */
    private fun delete(fragment: InvoiceDetailsFragment, button: Int): View {
        // The delete icon opens the confirm dialog; idling lets it show before getLatestDialog
        // reads it.
        fragment.mViewBinding.ivDelete.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // button is a view id inside the dialog. Idling afterwards lets the delete and any finish
        // or toast run.
        dialog.findViewById<View>(button)!!.performClick()
        idle()
        // The decor view is returned so callers can search the whole dialog tree for its message.
        return dialog.window!!.decorView
    }

    /** Waits till the album lists the invoices of timestamps; returns its list. */
    private fun rows(album: InvoiceAlbumFragment, vararg timestamps: Long) = album.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.also { list ->
        waitUntil { album.getAdapter().currentList.map { (it as HomePageBean).timestamp } == timestamps.toList() && list.childCount == timestamps.size }
    }

    @Test
    fun aHomeRecentInvoiceOpensItsDetailsWhoseDeleteAsksThenDeletesTheRow() {
        stored(1_800_000_000_123L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // Tab 0 is the home tab; its fragment exists once setup and idle have run.
        val home = (main.mViewBinding as ActivityMainBinding).tabhost.mTabs[0].fragment as Tab1Fragment
        val fragment = details(main) { home.mViewBinding.recentInvoice1.root.performClick() }
        with(fragment.mViewBinding) {
            assertEquals(listOf("增值税普通发票", "卖方公司", "买方公司", "100.00", "2024年01月02日", "011002", "12345678"),
                listOf(tvInvoiceType, tvSeller, tvBuyer, tvAmount, tvDate, tvCode, tvNumber).map { it.text.toString() })
            // A positive width shows that each field was laid out, not just given text.
            assertTrue(listOf(ivImage, tvInvoiceType, tvSeller, tvBuyer, tvAmount, tvDate, tvCode, tvNumber).all { it.width > 0 })
        }
        val dialog = delete(fragment, R.id.dialogNotarize)
        assertTrue(ArrayList<View>().also { dialog.findViewsWithText(it, "确定删除该发票吗？", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // Confirming removes the LitePal row and finishes the container activity.
        assertNull(LitePal.where("timestamp = ?", "1800000000123").findFirst(HomePageBean::class.java))
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    fun theTitleAndDateRowsPickWhatTheInvoiceSavesAndShowsWhenReopened() {
        // Two saved titles fill the title picker; the assertions at the end expect the row at
        // position 1 to be 乙公司.
        listOf("甲公司", "乙公司").forEach { InvoiceStorage.saveInvoice(RuntimeEnvironment.getApplication(), InvoiceData(companyName = it)) }
        stored(1_800_000_000_127L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val home = (main.mViewBinding as ActivityMainBinding).tabhost.mTabs[0].fragment as Tab1Fragment
        val fragment = details(main) { home.mViewBinding.recentInvoice1.root.performClick() }
        fragment.mViewBinding.rowTitle.performClick()
        // The title picker is found on the activity's fragment manager and the date picker on the
        // fragment's child manager, so each lookup must use the manager that holds it.
        val titles = fragment.requireActivity().supportFragmentManager.dialog<DialogListLayoutBinding>()!!
        assertEquals("选择抬头", titles.title.text.toString())
        titles.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        titles.dialogNotarize.performClick()
        fragment.mViewBinding.rowDate.performClick()
        val time = fragment.childFragmentManager.dialog<DialogSelectTimeLayoutBinding>()!!
        // DatePicker months are zero-based, so month 2 is March, and the saved text reads
        // 2024年3月8日 without zero padding.
        time.datePickerActions.updateDate(2024, 2, 8)
        time.dialogNotarize.performClick()
        // Calling onResume by hand makes the home tab reload from the store, so the reopened
        // details show the saved row and not the edited instance.
        home.onResume()
        val reopened = details(main) { home.mViewBinding.recentInvoice1.root.performClick() }
        listOf(fragment, reopened).forEach { assertEquals(listOf("乙公司", "2024年3月8日"), listOf(it.mViewBinding.tvBuyer, it.mViewBinding.tvDate).map { v -> v.text.toString() }) }
    }

    @Test
    fun theAlbumShowsItsTypeTogglesInSelectModeElseOpensTheDetails() {
        stored(1_800_000_000_124L)
        stored(1_800_000_000_125L, "/b.pdf")
        val album = open(InvoiceAlbumFragment::class.java)
        val view = album.requireView()
        assertTrue(ArrayList<View>().also { view.findViewsWithText(it, "发票夹", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // Before any type toggle, only the jpg invoice is listed.
        rows(album, 1_800_000_000_124L)
        // tvPdf switches the listed type, and the pdf invoice becomes the only row.
        view.findViewById<View>(R.id.tvPdf)!!.performClick()
        val row = rows(album, 1_800_000_000_125L).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("卖方公司", row.findViewById<TextView>(R.id.tvSeller)!!.text.toString())
        assertTrue(row.width > 0)
        // In select mode a tap toggles the row's status flag instead of starting an activity.
        album.mViewModel.selectMode.value = true
        row.performClick()
        assertNull(shadowOf(album.requireActivity()).nextStartedActivity)
        assertTrue((album.getAdapter().currentList[0] as HomePageBean).status.get())
        album.mViewModel.selectMode.value = false
        // With select mode off, the same tap launches the details for that bean.
        val fragment = details(album.requireActivity()) { row.performClick() }
        assertEquals(1_800_000_000_125L, fragment.mViewModel.homePageBean!!.timestamp)
        delete(fragment, R.id.dialogNotarize)
        // Resuming reloads the album after the delete. rows() with no timestamps then waits for an
        // empty list before the empty layout is checked.
        album.onResume()
        rows(album)
        assertTrue((album.requireView() as ViewGroup).getChildAt(1).isShown) // empty_list_layout
    }

    @Test
    fun onlyAnEmptyValueOrZeroSkipsTheReloadAndAReloadUpdatesTheRow() {
        val bean = stored(1_800_000_000_126L)
        // A bare FragmentActivity opens the details, so only the handlers below change the view
        // model.
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = details(opener) { InvoiceDetailsFragment.start(opener, bean.copy()) } // no row id, as a parcel delivers it
        val vm = fragment.mViewModel
        var reloads = 0
        // observeForever delivers the current value at once, so the counter is reset straight
        // after to count only updates that the handlers cause.
        vm.invoice.observeForever { reloads++ }
        reloads = 0
        vm.currentTitle.value = ""
        vm.timestampText.value = ""
        vm.timestamp.value = 0L
        // Each handler gets an empty string while the title and date text are empty and the
        // timestamp is zero; none of them may update the invoice.
        listOf(InvoiceQueryHandler(fragment), InvoiceSearchHandler(fragment), InvoiceDetailsNonEmptyObserver(fragment),
            InvoiceDetailsNonEmptyCallback(fragment), InvoiceDetailsNonEmptyListener(fragment), InvoiceDetailsNonEmptyHandler(fragment)).forEach { it("") }
        assertEquals(0, reloads)
        vm.currentTitle.value = "新抬头"
        vm.timestampText.value = "2024年03月04日"
        vm.timestamp.value = 5L
        // With all three values set, these three handlers cause six invoice updates between them.
        // They also write the new title and date into the LitePal row and the buyer text.
        listOf(InvoiceQueryHandler(fragment), InvoiceSearchHandler(fragment), InvoiceDetailsNonEmptyObserver(fragment)).forEach { it(null) }
        assertEquals(6, reloads)
        assertEquals("新抬头", fragment.mViewBinding.tvBuyer.text.toString())
        val rows = LitePal.where("timestamp = ?", "1800000000126").find(HomePageBean::class.java)
        assertEquals(listOf("新抬头" to "2024年03月04日"), rows.map { it.purchaserName to it.invoiceDate })
        // time stores the timestamp value 5, apart from the timestamp column used to find the row.
        assertEquals(5L, rows[0].time)

        // A failed delete (the row is gone) toasts and stays.
        LitePal.where("timestamp = ?", "1800000000126").findFirst(HomePageBean::class.java).delete()
        delete(fragment, R.id.dialogNotarize)
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast())
        assertFalse(fragment.requireActivity().isFinishing)
    }
}
