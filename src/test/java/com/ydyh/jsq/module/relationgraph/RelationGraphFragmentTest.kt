/*
 * Opens the relation screens through ActivityNavigator and a ContainerActivity and checks their
 * popups. On the graph screen, a click on the title shows an OnClickSwitchPopup; picking its item
 * switches the title to the other graph and detaches the popup. On the test screen, picking the
 * popup item unlocks the fragment and detaches the popup. Items are found by their text under the
 * activity's content view, so the popups are expected to be added there.
 */
package com.ydyh.jsq.module.relationgraph

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import com.ydyh.jsq.module.relationtest.RelationTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RelationGraphFragmentTest {
    @Test
    fun theSwitchPopupShowsTheDadGraphAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.from(app).startFragment(RelationGraphFragment::class.java)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val b = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as RelationGraphFragment).mViewBinding
        assertEquals("妈妈的亲戚关系", b.graphTv.text.toString())
        // A title click is what shows the popup, so the item below can be found only after it.
        b.graphTv.performClick()
        val items = ArrayList<View>().also { activity.findViewById<ViewGroup>(android.R.id.content)!!.findViewsWithText(it, "爸爸的亲戚关系", View.FIND_VIEWS_WITH_TEXT) }
        // The item's grandparent is the popup; it is kept so the test can check afterwards that
        // the popup left the tree.
        val popup = items.single().parent.parent as OnClickSwitchPopup
        items.single().performClick()
        assertEquals("爸爸的亲戚关系", b.graphTv.text.toString())
        // A null parent shows that picking the item removed the popup from the view tree.
        assertNull(popup.parent)
    }

    @Test
    fun theTestPopupShowsTheRewardVideoAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.from(app).startFragment(RelationTestFragment::class.java)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val items = ArrayList<View>().also { activity.findViewById<ViewGroup>(android.R.id.content)!!.findViewsWithText(it, "观看视频解锁测试", View.FIND_VIEWS_WITH_TEXT) }
        // Here the item's direct parent is the popup view, and clicking the item is expected to
        // set unlocked on the fragment.
        val popup = items.single().parent as View
        items.single().performClick()
        assertTrue((activity.supportFragmentManager.findFragmentById(android.R.id.content) as RelationTestFragment).unlocked)
        assertNull(popup.parent)
    }
}
