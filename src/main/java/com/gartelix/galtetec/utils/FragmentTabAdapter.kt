package com.gartelix.galtetec.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.gartelix.galtetec.R
import com.galtetec.fragment.Tab1Fragment
import com.galtetec.fragment.Tab2Fragment
import com.galtetec.fragment.Tab3Fragment
import com.galtetec.fragment.Tab4Fragment
import com.galtetec.fragment.TabMineFragment
import tabhost.BaseFragmentTabAdapter

class FragmentTabAdapter constructor(
    mContext: Context,
    manager: FragmentManager,
    mTabHost: StableFragmentTabHost,
    private val tabCount: Int
) : BaseFragmentTabAdapter(mTabHost, manager, mContext) {

    override val containerId: Int = R.id.content_layout

    // 以下列表按标签顺序一一对应
    private val titleIds: MutableList<Int> = mutableListOf(
        2131886605,
        2131886606,
        2131886607,
        2131886608,
        2131886609
    )
    private val iconIds: MutableList<Int> = mutableListOf(
        2131231243,
        2131231086,
        2131231246,
        2131231245,
        2131231247
    )
    private val selectedIconIds: MutableList<Int> = mutableListOf(
        2131231085,
        2131231244,
        2131231088,
        2131231813,
        2131231578
    )
    private val fragmentClasses: MutableList<Class<*>> = mutableListOf(
        Tab1Fragment::class.java,
        Tab2Fragment::class.java,
        Tab3Fragment::class.java,
        Tab4Fragment::class.java,
        TabMineFragment::class.java
    )

    /**
     * The count comes from the constructor, not from the list sizes, so the two must agree.
     */
    override fun getTabCount(): Int = tabCount

    /**
     * toTypedArray copies, so callers cannot change these lists.
     */
    fun getTitleIds(): Array<Int> = titleIds.toTypedArray()
    override fun getIconIds(): Array<Int> = iconIds.toTypedArray()
    override fun getSelectedIconIds(): Array<Int> = selectedIconIds.toTypedArray()
    fun getFragmentClasses(): Array<Class<*>> = fragmentClasses.toTypedArray()
}
