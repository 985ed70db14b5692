package com.ydyh.jsq.module.relationgraph

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        b.graphTv.performClick()
        val items = ArrayList<View>().also { activity.findViewById<ViewGroup>(android.R.id.content)!!.findViewsWithText(it, "爸爸的亲戚关系", View.FIND_VIEWS_WITH_TEXT) }
        val popup = items.single().parent.parent as OnClickSwitchPopup
        items.single().performClick()
        assertEquals("爸爸的亲戚关系", b.graphTv.text.toString())
        assertNull(popup.parent)
    }
}
