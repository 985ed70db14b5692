package com.gartelix.galtetec.utils

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ydyh.jsq.module.relationtest.RelationTestFragment
import com.ydyh.jsq.util.RewardAdHelper

/**
 * kind selects the behaviour. With 0, clickListener must be a (View) -> Unit and clicks are
 * throttled. With any other value, clickListener must be a RelationTestFragment and view a
 * BasePopupView.
 */
class SingleClickListener(
    val clickListener: Any?,
    val view: View,
    val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // a click within 400 ms of the last accepted one is ignored
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - ClipboardHelper.lastClickTime
                var isFastClick = true
                // Only an interval of 1 to 399 ms counts as fast. Zero or a negative gap is
                // accepted. Example: last accepted at 1000, a click at 1250 is ignored, a click at
                // 1400 runs. The timestamp lives in ClipboardHelper, so one view's click can
                // suppress another's.
                if (!(1L <= interval && interval < 400L)) {
                    ClipboardHelper.lastClickTime = currentTimeMillis
                    isFastClick = false
                }
                if (!isFastClick) {
                    (clickListener as (View) -> Unit).invoke(view)
                }
                // Tracking also runs for ignored clicks.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                val fragment = clickListener as RelationTestFragment
                val popupView = view as BasePopupView
                val activity = fragment.requireActivity()
                RewardAdHelper.showRewardAd(
                    activity,
                    "reward_ad_click_test",
                    RelationTestFragment.OnClickTestAdCallback(fragment)
                )
                popupView.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }

    }
}
