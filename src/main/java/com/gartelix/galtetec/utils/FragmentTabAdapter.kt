/*
 * Supplies a tab host with the titles, normal icons, selected icons and fragment classes of five
 * tabs, shown in the content_layout container. The four lists are matched by index, so position 2
 * gives the third title, both third icons and Tab3Fragment together. Any reorder or insert must be
 * applied to all four lists.
 */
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

class FragmentTabAdapter(
    mContext: Context,
    manager: FragmentManager,
    mTabHost: StableFragmentTabHost,
    private val tabCount: Int
) : BaseFragmentTabAdapter(mTabHost, manager, mContext) {

    override val containerId: Int = R.id.content_layout

    // 以下列表按标签顺序一一对应
    private val titleIds: MutableList<Int> = mutableListOf(
        R.string.tab1,
        R.string.tab2,
        R.string.tab3,
        R.string.tab4,
        R.string.tab5
    )
    private val iconIds: MutableList<Int> = mutableListOf(
        R.drawable.invoice_folder_tab_home_unselect,
        R.drawable.home_ui_tab_invoice_unselect,
        R.drawable.invoice_folder_tab_ticket_unselect,
        R.drawable.invoice_folder_tab_tax_unselect,
        R.drawable.invoice_folder_tab_user_unselect
    )
    private val selectedIconIds: MutableList<Int> = mutableListOf(
        R.drawable.home_ui_tab_home_select,
        R.drawable.invoice_folder_tab_select,
        R.drawable.home_ui_tab_ticket_unselect,
        R.drawable.tax_calc_tab_tax_select,
        R.drawable.mine_ui_tab_user_select
    )
    private val fragmentClasses: MutableList<Class<*>> = mutableListOf(
        Tab1Fragment::class.java,
        Tab2Fragment::class.java,
        Tab3Fragment::class.java,
        Tab4Fragment::class.java,
        TabMineFragment::class.java
    )

    /**
     * Reports the constructor value, not the list size, so the caller's tab count is what counts;
     * the lists hold five entries.
     */
    override fun getTabCount(): Int = tabCount

    /**
     * Each getter copies its list into a new array on every call, so changes to a returned array
     * do not reach the lists.
     */
    fun getTitleIds(): Array<Int> = titleIds.toTypedArray()
    override fun getIconIds(): Array<Int> = iconIds.toTypedArray()
    override fun getSelectedIconIds(): Array<Int> = selectedIconIds.toTypedArray()
    fun getFragmentClasses(): Array<Class<*>> = fragmentClasses.toTypedArray()
}
