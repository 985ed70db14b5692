/*
 * Passes an activity, an operation name and a reward callback on to m_2.b, and returns whatever
 * that call returns.
 */
package com.ydyh.jsq.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.m_2

object RewardAdHelper {
    /** Shows the reward video of operation; callback gets the reward amount and whether it was earned. */
    fun showRewardAd(activity: FragmentActivity, operation: String, callback: (Number, Boolean) -> Unit) =
        m_2.b(activity, operation, callback)
}
