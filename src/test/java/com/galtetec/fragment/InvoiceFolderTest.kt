/*
 * Covers the invoice folder tab, its swipe-to-reveal delete panel, two delete confirmations and
 * RecentInvoiceDetailFragment. Each test saves one known invoice in LitePal, starts MainActivity
 * and reaches the folder by clicking the second tab view. The folder adapter then holds four
 * invoices. A top-level helper captures a CommonBindDialog as it attaches and runs its bind action
 * on a hand-inflated layout, so its buttons can be clicked. Started screens are replayed into
 * ContainerActivity, and each repository is then checked to see which store lost the invoice.
 */
package com.galtetec.fragment

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gartelix.galtetec.R
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.RecentInvoiceRepository
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.welsalia.base.util.ContainerActivity
import com.gartelix.galtetec.data.InvoiceFolderRepository
import com.gartelix.galtetec.databinding.DialogInvoiceDeleteBindingImpl
import com.gartelix.galtetec.utils.ClipboardHelper
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs show, which shows a CommonBindDialog, and binds that dialog's layout directly (DataBindingUtil needs the app mapper); returns its root. */
fun shownDialog(activity: FragmentActivity, show: () -> Unit): View {
    // Set by the lifecycle callback when the dialog fragment pre-attaches. show must add a
    // CommonBindDialog to this activity's manager, or the !! below throws.
    var dialog: CommonBindDialog? = null
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is CommonBindDialog) dialog = f
        }
    }, false)
    show()
    // Any exception from running the posted show is swallowed; only the captured fragment and its
    // layout id are needed afterwards.
    runCatching { shadowOf(Looper.getMainLooper()).idle() }
    val root = LayoutInflater.from(activity).inflate(dialog!!.layoutId, null)
    @Suppress("UNCHECKED_CAST")
    (dialog!!.action as (ViewDataBinding, Dialog?) -> Unit)(DialogInvoiceDeleteBindingImpl(null, root), Dialog(activity))
    return root
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class InvoiceFolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Pixels per dp, so the swipe distances below are given in dp and do not depend on screen
     * density.
     */
    private val dp = context.resources.displayMetrics.density
    /**
     * One known invoice, saved again in setUp for each test; its timestamp identifies it in the
     * repository checks.
     */
    private val stored = HomePageBean("买方", "卖方", "100.00", "2024年01月02日", "011002", "12345678", "增值税普通发票", timestamp = 1_800_000_000_321L)

    @Before
    fun setUp() {
        // LitePal must be initialised with the context before the save.
        LitePal.initialize(context)
        stored.save()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The folder as a user reaches it: the main screen, then a tap on its 发票夹 tab. */
    private fun folder(): Pair<FragmentActivity, Tab2Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val tabs = (main.mViewBinding as ActivityMainBinding).tabhost
        // Clicking the tab's view, rather than setting the current tab, follows the path of a
        // user's tap.
        tabs.tabWidget.getChildTabViewAt(1).performClick()
        idle()
        return main to tabs.mTabs[1].fragment as Tab2Fragment
    }

    /**
     * Idles first so the adapter has bound, then casts the first holder to the folder's view
     * holder and returns its binding.
     */
    private fun row(tab2: Tab2Fragment) = shadowOf(Looper.getMainLooper()).idle().let {
        (tab2.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0) as Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder).binding
    }

    /** A horizontal drag of dx dp on view, then the close or open animation. */
    private fun swipe(view: View, dx: Float) {
        val time = SystemClock.uptimeMillis()
        // The drag goes down at 200 dp, moves by dx and lifts at the same spot, and all three
        // events share one event time.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 200 * dp + x * dp, 20 * dp, 0))
        }
        // 300 ms lets the open or close animation finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Taps view, then starts the screen it opened. */
    private fun opened(activity: FragmentActivity, view: View): ContainerActivity {
        ClipboardHelper.lastClickTime = 0
        view.performClick()
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().also { idle() }
    }

    /**
     * Idles so the dialog shows, clicks the view with the given id in the latest dialog, then
     * idles again so its action runs.
     */
    private fun confirm(label: Int) = idle().let { ShadowDialog.getLatestDialog().findViewById<View>(label)!!.performClick(); idle() }

    @Test
    fun aLeftSwipePastTheThresholdOpensTheDeletePanelAShortSwipeOrATapClosesIt() {
        val row = row(folder().second)
        with(row) {
            assertEquals(listOf("卖方", "2024年01月02日", "011002", "12345678", "2024年01月02日", "100.00"),
                listOf(tvSeller, tvDate, tvCode, tvNumber, tvInvoiceDate, tvAmount).map { it.text.toString() })
        }
        // A 20 dp left drag stays short of the threshold, while 40 dp opens the panel.
        swipe(row.root, -20f)
        assertFalse(row.ivDelete.isVisible)
        swipe(row.root, -40f)
        assertTrue(row.ivDelete.isVisible)
        // From the open state, even a short left drag closes the panel.
        swipe(row.root, -20f)
        assertFalse(row.ivDelete.isVisible)
        swipe(row.root, -40f)
        // A right drag closes an open panel.
        swipe(row.root, 40f)
        assertFalse(row.ivDelete.isVisible)
        swipe(row.root, -40f)
        // A drag of zero distance also closes it.
        swipe(row.root, 0f)
        assertFalse(row.ivDelete.isVisible)
    }

    @Test
    fun deleteAsksFirstAndOnlyConfirmHidesTheInvoiceTillTheFolderIsEmpty() {
        val (activity, tab2) = folder()
        val invoice = tab2.adapter.invoices[0]
        // Cancel leaves all four invoices listed.
        shownDialog(activity) { Tab2InvoiceDialogAction(tab2).invoke(invoice) }.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertEquals(4, tab2.adapter.invoices.size)
        // Confirm hides the invoice in the folder repository and removes it from the adapter,
        // leaving three.
        shownDialog(activity) { Tab2InvoiceDialogAction(tab2).invoke(invoice) }.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(3, InvoiceFolderRepository.visibleInvoices(context).size)
        assertFalse(tab2.adapter.invoices.contains(invoice))

        // The row's own delete asks 确定删除该发票？ in AbIosDialogTwo.
        repeat(3) {
            // Each pass opens the first row's panel, cancels, then confirms, so the list shrinks
            // from three to none and the empty image shows.
            val row = row(tab2)
            swipe(row.root, -40f)
            ClipboardHelper.lastClickTime = 0
            row.ivDelete.performClick()
            // The row's dialog is a plain Dialog, so getLatestDialog finds its buttons directly,
            // unlike the CommonBindDialog above.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
            assertEquals(3 - it, tab2.adapter.invoices.size)
            ClipboardHelper.lastClickTime = 0
            row.ivDelete.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
            assertEquals(2 - it, tab2.adapter.invoices.size)
        }
        assertTrue(tab2.mViewBinding.ivEmpty.isShown)
    }

    @Test
    fun aTappedRowOpensItsDetailWhoseDeleteAsksThenRemovesItFromTheFolder() {
        val (activity, tab2) = folder()
        // Tapping the row's contentPanel starts the detail screen.
        val detail = opened(activity, row(tab2).contentPanel)
        val fragment = detail.supportFragmentManager.findFragmentById(android.R.id.content) as RecentInvoiceDetailFragment
        with(fragment.mViewBinding) {
            assertEquals(listOf("增值税普通发票", "买方", "卖方", "100.00", "2024年01月02日", "011002", "12345678"),
                listOf(tvInvoiceType, tvBuyer, tvSeller, tvAmount, tvDate, tvCode, tvNumber).map { it.text.toString() })
            ivDelete.performClick()
            // Cancel keeps the detail open; the confirm after it finishes the detail.
            confirm(R.id.tvCancel)
            assertFalse(detail.isFinishing)
            ivDelete.performClick()
            confirm(R.id.tvConfirm)
        }
        assertTrue(detail.isFinishing)
        assertFalse(InvoiceFolderRepository.visibleInvoices(context).any { it.timestamp == stored.timestamp })
        // onResume reloads the folder, which now lists three invoices.
        tab2.onResume()
        assertEquals(3, tab2.adapter.invoices.size)
    }

    @Test
    fun theDetailDeletesFromTheStoreItsFlagNamesAndBackCloses() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With false, the detail's delete removes the invoice from RecentInvoiceRepository and
        // leaves it in InvoiceFolderRepository.
        RecentInvoiceDetailFragment.Launcher.start(home, stored, false)
        val detail = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { idle() }
        detail.findViewById<View>(R.id.ivDelete)!!.performClick()
        confirm(R.id.tvConfirm)
        assertFalse(RecentInvoiceRepository.visibleInvoices(context).any { it.timestamp == stored.timestamp })
        assertTrue(InvoiceFolderRepository.visibleInvoices(context).any { it.timestamp == stored.timestamp })
        // Opened again with true, only the back button is tested, and it finishes the screen.
        RecentInvoiceDetailFragment.Launcher.start(home, stored, true)
        val back = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        back.findViewById<View>(R.id.ivBack)!!.performClick()
        assertTrue(back.isFinishing)
    }
}
