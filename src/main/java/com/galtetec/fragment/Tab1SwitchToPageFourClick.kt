/*
 * Calls Tab1Fragment's showRewardVerifyAd with this fragment and the value 4.
 */
package com.galtetec.fragment

import android.view.View

class Tab1SwitchToPageFourClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        Tab1Fragment.showRewardVerifyAd(fragment, 4)
    }
}
