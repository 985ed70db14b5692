// Stand-in for the TopOn ad network's reward video: no ad shows; the reward is reported as earned.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object m_2 {
    fun b(activity: FragmentActivity, operation: String, onReward: (Number, Boolean) -> Unit) = onReward(1, true)
}
