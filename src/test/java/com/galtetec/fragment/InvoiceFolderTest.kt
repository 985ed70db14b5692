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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs show, which shows a CommonBindDialog, and binds that dialog's layout directly (DataBindingUtil needs the app mapper); returns its root. */
fun shownDialog(activity: FragmentActivity, show: () -> Unit): View {
    var dialog: CommonBindDialog? = null
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is CommonBindDialog) dialog = f
        }
    }, false)
    show()
    runCatching { shadowOf(Looper.getMainLooper()).idle() }
    val root = LayoutInflater.from(activity).inflate(dialog!!.layoutId, null)
    @Suppress("UNCHECKED_CAST")
    (dialog!!.action as (ViewDataBinding, Dialog?) -> Unit)(DialogInvoiceDeleteBindingImpl(null, root), Dialog(activity))
    return root
}

@RunWith(RobolectricTestRunner::class)
class InvoiceFolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dp = context.resources.displayMetrics.density

    @Before
    fun setUp() = LitePal.initialize(context)

    private fun folder(): Pair<FragmentActivity, Tab2Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab2 = Tab2Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab2).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to tab2
    }

    private fun row(tab2: Tab2Fragment) = shadowOf(Looper.getMainLooper()).idle().let {
        (tab2.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0) as Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder).binding
    }

    /** A horizontal drag of dx dp on view, then the close or open animation. */
    private fun swipe(view: View, dx: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 200 * dp + x * dp, 20 * dp, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aLeftSwipePastTheThresholdOpensTheDeletePanelAShortSwipeOrATapClosesIt() {
        val row = row(folder().second)
        swipe(row.contentPanel, -20f)
        assertFalse(row.ivDelete.isVisible)
        swipe(row.contentPanel, -40f)
        assertTrue(row.ivDelete.isVisible)
        swipe(row.contentPanel, -20f)
        assertFalse(row.ivDelete.isVisible)
        swipe(row.contentPanel, -40f)
        swipe(row.contentPanel, 0f)
        assertFalse(row.ivDelete.isVisible)
    }

    @Test
    fun deleteAsksFirstAndOnlyConfirmHidesTheInvoice() {
        val (activity, tab2) = folder()
        val invoice = tab2.adapter.invoices[0]
        shownDialog(activity) { Tab2InvoiceDialogAction(tab2).invoke(invoice) }.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertEquals(3, tab2.adapter.invoices.size)
        shownDialog(activity) { Tab2InvoiceDialogAction(tab2).invoke(invoice) }.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(2, InvoiceFolderRepository.visibleInvoices(context).size)
        assertFalse(tab2.adapter.invoices.contains(invoice))

        // The row's own delete asks 确定删除该发票？ in AbIosDialogTwo.
        val row = row(tab2)
        swipe(row.contentPanel, -40f)
        ClipboardHelper.lastClickTime = 0
        row.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        assertEquals(2, tab2.adapter.invoices.size)
        ClipboardHelper.lastClickTime = 0
        row.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(1, tab2.adapter.invoices.size)
    }
}
