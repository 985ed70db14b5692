/*
 * The main screen builds a fragment tab host from FragmentTabAdapter and refreshes its content
 * layout at several points. initView adds one tab per fragment class, selects the adapter's
 * current tab and marks its icon. It then queues a refresh and shows Tab1VipDialog, whose
 * dismissal queues another refresh. Refreshes are posted to the content layout's message queue
 * rather than run inline. onResume consumes the shared RefreshState.needRefresh flag.
 * TabChangeListener refreshes on tab changes unless ignoreTabChange is set.
 */
package com.gartelix.galtetec.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ContentLayoutRunnable
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.gartelix.galtetec.dialog.Tab1VipDialog
import com.gartelix.galtetec.utils.FragmentTabAdapter
import com.gartelix.galtetec.utils.RefreshState
import com.gartelix.galtetec.utils.WindowUtils
import com.gartelix.galtetec.vm.MainVm
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity() {
    /**
     * The Koin-provided MainVm, which the base class reaches through the mViewModel override.
     */
    private val viewModel by viewModel<MainVm>()

    // When set, the next tab change skips the layout refresh once
    var ignoreTabChange = false

    /**
     * SplashActivity opens this screen through Launcher.start once the first launch is over.
     */
    object Launcher {
        fun start(context: Context) {
            ActivityNavigator.from(context).startActivity(MainActivity::class.java)
        }
    }

    /**
     * Posts a ContentLayoutRunnable for this activity. It is reached from onResume, initView,
     * TabChangeListener and the dialog's dismissal.
     */
    fun refreshLayout() {
        (mViewBinding as ActivityMainBinding).contentLayout.post(ContentLayoutRunnable(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so later resumes skip the refresh until something
        // sets it again.
        if (RefreshState.needRefresh) {
            RefreshState.needRefresh = false
            refreshLayout()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowUtils.setup(this)

        val fragmentTabAdapter = FragmentTabAdapter(
            this,
            supportFragmentManager,
            (mViewBinding as ActivityMainBinding).tabhost,
            5
        )

        fragmentTabAdapter.mOnTabChangeListener = TabChangeListener(this)

        val tabHost = fragmentTabAdapter.mTabHost
        // The host gets the adapter's fragment manager and container before any tab is added.
        tabHost.setup(tabHost.context, fragmentTabAdapter.fragmentManager, fragmentTabAdapter.containerId)

        // One tab per fragment class; the indicator uses text, icon or both when available
        val tabCount = fragmentTabAdapter.getFragmentClasses().size
        for (index in 0 until tabCount) {
            var view: View? = if (fragmentTabAdapter.getTitleIds() != null) {
                fragmentTabAdapter.createTabView(fragmentTabAdapter.getTitleIds()!![index], null)
            } else {
                null
            }
            if (fragmentTabAdapter.getIconIds() != null) {
                view = fragmentTabAdapter.createTabView(null, fragmentTabAdapter.getIconIds()!![index])
            }
            // When both lists exist, this view replaces the earlier ones. A title-only or
            // icon-only view survives only when the other list is null, and with neither list the
            // indicator is null.
            if (fragmentTabAdapter.getTitleIds() != null && fragmentTabAdapter.getIconIds() != null) {
                val iconRes = fragmentTabAdapter.getIconIds()!![index]
                view = fragmentTabAdapter.createTabView(fragmentTabAdapter.getTitleIds()!![index], iconRes)
            }

            // The tag is the index as a string, so tab 2 gets "2". The same tag is used below to
            // look up a restored fragment.
            val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(view)
            val fragmentClass = fragmentTabAdapter.getFragmentClasses()[index]
            tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
            val tag = tabSpec.tag
            val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
            if (tabHost.mAttached) {
                // Detach a fragment restored for this tag so the tab host re-attaches it itself
                tabInfo.fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                if (tabInfo.fragment != null && !tabInfo.fragment!!.isDetached) {
                    val transaction = tabHost.mFragmentManager!!.beginTransaction()
                    tabInfo.fragment!!.arguments = null
                    transaction.detach(tabInfo.fragment!!)
                    transaction.commit()
                }
            }
            // Tabs are added to mTabs and to the widget in the same order, so entry i in mTabs
            // matches tab i.
            tabHost.mTabs!!.add(tabInfo)
            tabHost.addTab(tabSpec)
        }
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        // This listener is set only after the tabs exist, so tab changes made while adding them do
        // not reach it.
        tabHost.setOnTabChangedListener(fragmentTabAdapter.tabChangedListener)
        val currentIndex = fragmentTabAdapter.currentIndex
        tabHost.currentTab = currentIndex
        // With selected-state icons the adapter swaps the current tab's icon. Otherwise, if plain
        // icons exist, it tints the icon. With neither, no icon changes.
        if (fragmentTabAdapter.getSelectedIconIds().isNullOrEmpty()) {
            if (!fragmentTabAdapter.getIconIds().isNullOrEmpty()) {
                fragmentTabAdapter.tintTabIcon(currentIndex, true)
            }
        } else {
            fragmentTabAdapter.switchTabIcon(currentIndex, true)
        }

        refreshLayout()
        // Dismissing the dialog runs ActivityRefreshAction through DismissCallback, which queues a
        // second refresh.
        Tab1VipDialog(DismissCallback(ActivityRefreshAction(this))).show(supportFragmentManager, "")
    }

    override val mViewModel: BaseViewModel get() {
        return viewModel
    }
}
