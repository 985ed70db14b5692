/*
 * Checks that AbIosDialogTwo runs the right action for each button. The helper builds the delete
 * question on a freshly set-up Activity and shows it. It then clicks the button whose text exactly
 * matches the label, checks that the dialog has closed and returns how often the delete listener
 * ran. 确定 is wired to the negative button that counts the deletes, and 取消 is wired to an empty
 * listener.
 */
package com.galtetec.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AbIosDialogTwoTest {
    /** Shows the delete question as the invoice tabs do, taps the button labelled [label]; returns the deletes run. */
    private fun tap(label: String): Int {
        var deletes = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = AbIosDialogTwo(activity).builder().setMessage("确定删除该发票？")
            .setPositiveButton("取消", View.OnClickListener { })
            .setNegativeButton("确定", View.OnClickListener { deletes++ })
        dialog.show()
        // findViewsWithText matches by contained text, so the exact text check in single picks the
        // one button and fails if none or several match.
        val buttons = ArrayList<View>().also { dialog.contentView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
        buttons.single { (it as TextView).text == label }.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return deletes
    }

    @Test
    fun confirmRunsTheActionAndCancelDoesNot() {
        assertEquals(1, tap("确定"))
        assertEquals(0, tap("取消"))
    }
}
