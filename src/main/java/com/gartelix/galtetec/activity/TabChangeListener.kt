/*
 * Refreshes MainActivity's layout on each tab change unless ignoreTabChange is set. The flag is
 * cleared here, so only one change is skipped. Every change is passed to SensorsData tracking.
 */
package com.gartelix.galtetec.activity

import android.widget.TabHost
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabChangeListener(
    val mainActivity: MainActivity,
) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        if (mainActivity.ignoreTabChange) {
            mainActivity.ignoreTabChange = false
        } else {
            mainActivity.refreshLayout()
        }
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
