/*
 * Drives several lambda classes on a Robolectric activity. It checks the drag helper's settled
 * position, an input field's background before and after measurement, and whether a dialog button
 * dismisses its dialog. A shared counter checks how many lambdas ran.
 */
package androidx.merged

import android.app.Activity
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.a_2
import androidx.activity.d
import androidx.camera.core.a0_2
import androidx.navigation.ui.b_2
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.rainy.dialog.SweetDialog
import com.sothree.slidinguppanel.ViewDragHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The default branch of each merged lambda class (e's is RelationGraphFragmentTest's dad graph). */
@RunWith(RobolectricTestRunner::class)
class MergedLambdaTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun defaultBranchesReachTheirMembers() {
        val panel = FrameLayout(activity)
        val child = View(activity).also { panel.addView(it) }
        var top = 0
        val helper = ViewDragHelper.create(panel, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int) = true
            override fun onViewPositionChanged(v: View, left: Int, t: Int, dx: Int, dy: Int) { top = t }
        })
        // smoothSlideViewTo returns true when a settle toward top 100 starts. The next assertion
        // expects the drag to be idle, with the last top reported as 100.
        assertTrue(helper.smoothSlideViewTo(child, 0, 100))
        a_2(helper, 7).run()
        assertEquals(ViewDragHelper.STATE_IDLE to 100, helper.viewDragState to top)

        var ran = 0
        d({ ran++ }, 9).run()

        val popup = InputConfirmPopupView(activity)
        a0_2(popup, 9).run()
        // Before et_input is measured, the background is expected not to be a StateListDrawable.
        assertFalse(popup.et_input.background is StateListDrawable)
        // Measures an exact width of 80 with a raw height spec of 0, so the second run sees a
        // measured field.
        popup.et_input.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY), 0)
        a0_2(popup, 9).run()
        assertTrue(popup.et_input.background is StateListDrawable)

        val dialog = android.app.Dialog(activity).apply { show() }
        // With a wrapper built with false, the dialog is expected to stay open. The wrapper built
        // without that flag in the next call is expected to close it.
        b_2(9, SweetDialog.ButtonWrapper({ ran++ }, false), SweetDialog(dialog)).onClick(child)
        assertTrue(dialog.isShowing)
        b_2(9, SweetDialog.ButtonWrapper({ ran++ }), SweetDialog(dialog)).onClick(child)
        // ran reaches 3 only if d's run and both clicks each invoke their lambda exactly once.
        assertEquals(false to 3, dialog.isShowing to ran)
    }
}
