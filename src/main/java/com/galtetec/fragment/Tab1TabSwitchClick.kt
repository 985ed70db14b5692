/*
 * Switches the main activity's tab host to tab 1 when another tab is showing, then refreshes the
 * activity's layout.
 */
package com.galtetec.fragment

import android.view.View
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.databinding.ActivityMainBinding

class Tab1TabSwitchClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.activity
        val mainActivity = activity as? MainActivity
        // Does nothing when the fragment is detached or is hosted by a different activity.
        if (mainActivity == null) {
            return
        } else {
            val activityMainBinding = mainActivity.mViewBinding as ActivityMainBinding
            val tabhost = activityMainBinding.tabhost
            val currentTab = tabhost.currentTab
            if (currentTab != 1) {
                // The flag is set before setCurrentTab, so it is already true when the change
                // happens.
                mainActivity.ignoreTabChange = true
                tabhost.setCurrentTab(1)
            }
            mainActivity.refreshLayout()
        }
    }
}
