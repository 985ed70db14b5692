/*
 * Drives the invoice verification flow the way the app does and checks the result screen it ends
 * on. verify starts the guide screen through ActivityNavigator, which opens the confirm form by
 * itself. The helper fills the form, submits it and returns the result fragment. It also checks
 * that the back button finishes the form. Both tests rely on opened polling the main looper,
 * because each screen is started asynchronously from the one before it.
 */
package com.galtetec.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.InvoiceGoodInfo
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvoiceVerifyConfirmFragmentTest {
    /**
     * Builds a ContainerActivity from the given intent, runs it to resumed, and returns the
     * fragment it placed in the content view; the !! fails the test when nothing was attached.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        .supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * Polls up to 100 rounds, each idling the main looper and then sleeping 20 ms, so a start that
     * happens after background work still gets seen. Waiting gives up after roughly 2 seconds of
     * real time.
     */
    private fun opened(from: android.app.Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("nothing opened")
    }

    /** Opens verification as the app does, enters the fields and returns the result screen it opens. */
    private fun verify(code: String, number: String, date: String, check: String): InvoiceVerifyResultFragment {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.from(opener).startFragment(InvoiceVerifyFragment::class.java)
        // The guide screen is not returned to the caller; only the activity it starts next, the
        // confirm form, is used.
        val guide = open(shadowOf(opener).nextStartedActivity)
        val confirm = open(opened(guide.requireActivity())) as InvoiceVerifyConfirmFragment
        with(confirm.mViewBinding) {
            etCode.setText(code)
            etNumber.setText(number)
            etDate.setText(date)
            etCheckCode.setText(check)
            // Submitting with all four fields set is what starts the result screen that opened
            // waits for below.
            tvCommit.performClick()
        }
        // The back click happens only after the result screen is captured, so it cannot cancel the
        // submit. isFinishing proves that the form closes itself rather than staying under the
        // result.
        return (open(opened(confirm.requireActivity())) as InvoiceVerifyResultFragment).also {
            confirm.mViewBinding.ivBack.performClick()
            assertTrue(confirm.requireActivity().isFinishing)
        }
    }

    @Test
    fun theVerifyScreenOpensTheFormOnceAndNotAgainWhenRecreated() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.from(opener).startFragment(InvoiceVerifyFragment::class.java)
        // The ActivityController is kept rather than its activity, so the same instance can be
        // recreated below.
        val guide = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        // Consumes the first start, so any later start can only come from the recreation.
        opened(guide.get())
        guide.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // A null next start after recreate and idle means the guide launches the form only on its
        // first creation and not again from restored state.
        assertEquals(null, shadowOf(guide.get()).nextStartedActivity)
    }

    @Test
    fun anIssuedInvoiceShowsItsItemsAndAnUnknownOneTheFailureView() {
        // The same invoice is verified once with a long check code and once with a six-digit one,
        // and both must reach the success view with the same two goods.
        for (check in listOf("11223344556677889900", "889900")) verify("044031900111", "12345678", "20240105", check).run {
            assertEquals(View.VISIBLE to View.GONE, mViewBinding.sucView.visibility to mViewBinding.failView.visibility)
            val type = "增值税电子普通发票"
            assertEquals(listOf(InvoiceGoodInfo("办公用品", "88.50", type), InvoiceGoodInfo("技术服务费", "11.50", type)), invoiceBody!!.itemList)
            val items = mViewBinding.sucView.findViewById<ViewGroup>(R.id.content)!!
            // Each goods row must fit on one line; a count of 2 for either row would mean its text
            // wrapped.
            assertEquals(listOf(1, 1), (0 until items.childCount).map { (items.getChildAt(it) as TextView).lineCount })
        }
        // Three failing cases: the same invoice one day off, the same invoice with the last check
        // digit changed, and a code and number that match no issued invoice.
        for (wrong in listOf(listOf("044031900111", "12345678", "20240106", "889900"), listOf("044031900111", "12345678", "20240105", "889901"),
            listOf("011002", "12345678", "20240102", "123456"))) with(verify(wrong[0], wrong[1], wrong[2], wrong[3]).mViewBinding) {
            assertEquals(View.GONE to View.VISIBLE, sucView.visibility to failView.visibility)
        }
    }
}
