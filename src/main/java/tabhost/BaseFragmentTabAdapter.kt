/*
 * Builds tab indicator views for a StableFragmentTabHost. On each tab change it restyles every
 * tab's icon, records the new index and passes the change on. Subclasses supply the count, the
 * icon arrays and the container id. tabChangedListener has to be set on the tab host for the
 * marking to happen.
 */
package tabhost

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The tabs of a StableFragmentTabHost: their indicator views, and the icon of the tab chosen
 * (its selected icon, or without selected icons the plain one untinted while the others are grey).
 */
abstract class BaseFragmentTabAdapter(
    val mTabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    private val mContext: Context
) {
    /** The view the tabs' fragments are shown in. */
    abstract val containerId: Int
    /**
     * Set by the owner to hear tab changes after the icons have been updated.
     */
    var mOnTabChangeListener: TabHost.OnTabChangeListener? = null
    /** The tab shown first: the one the activity's intent names in fragment_index, else the first. */
    var currentIndex = (mContext as? Activity)?.intent?.getIntExtra("fragment_index", 0) ?: 0

    abstract fun getTabCount(): Int
    abstract fun getIconIds(): Array<Int>
    abstract fun getSelectedIconIds(): Array<Int>

    /** Marks the chosen tab, then tells mOnTabChangeListener. */
    val tabChangedListener = TabHost.OnTabChangeListener { tabId ->
        val index = mTabHost.currentTab
        // Every tab is visited, so the previous selection is cleared without being tracked.
        for (i in 0 until getTabCount()) markTab(i, i == index)
        currentIndex = index
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    /** A tab indicator: the icon above the text, either of them left out when null. */
    fun createTabView(textRes: Int?, iconRes: Int?): View = LinearLayout(mContext).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        if (iconRes != null) addView(ImageView(mContext).apply { setImageResource(iconRes) })
        if (textRes != null) addView(TextView(mContext).apply { setText(textRes); gravity = Gravity.CENTER })
    }

    fun tintTabIcon(index: Int, selected: Boolean) {
        // The selected tab drops the grey filter; every other tab is tinted grey.
        iconAt(index)?.run { if (selected) clearColorFilter() else setColorFilter(Color.GRAY) }
    }

    fun switchTabIcon(index: Int, selected: Boolean) {
        // The arrays need at least getTabCount() entries, indexed by tab position.
        iconAt(index)?.setImageResource((if (selected) getSelectedIconIds() else getIconIds())[index])
    }

    private fun markTab(index: Int, selected: Boolean) {
        // Selected icons take precedence. With both arrays empty the icons stay as they are.
        if (getSelectedIconIds().isNotEmpty()) switchTabIcon(index, selected)
        else if (getIconIds().isNotEmpty()) tintTabIcon(index, selected)
    }

    /**
     * Null when the tab view is not a LinearLayout or its first child is not an ImageView.
     */
    private fun iconAt(index: Int) = (mTabHost.tabWidget.getChildTabViewAt(index) as? LinearLayout)?.getChildAt(0) as? ImageView
}
