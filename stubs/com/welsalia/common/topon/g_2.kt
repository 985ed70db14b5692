// Stand-in for the TopOn ad network's interstitial: no ad shows; the callback runs as when an ad closes.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object g_2 {
    fun e(activity: FragmentActivity, operation: String, p2: Any?, p3: Any?, p4: Boolean, p5: Any?, onClose: (Float) -> Unit) = onClose(1f)
}
