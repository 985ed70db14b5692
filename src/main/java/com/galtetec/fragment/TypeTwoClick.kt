package com.galtetec.fragment

import android.view.View

/**
 * On click, calls Tab1Fragment.showRewardVerifyAd with this fragment and type 2.
 */
class TypeTwoClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        Tab1Fragment.showRewardVerifyAd(fragment, 2)
    }
}
