/*
 * On click, opens QuestionFragment through ActivityNavigator using Tab1Fragment's context.
 * requireContext throws if the fragment is not attached.
 */
package com.galtetec.fragment

import android.view.View
import com.welsalia.base.util.ActivityNavigator

class QuestionPageClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ActivityNavigator.from(
            fragment.requireContext()).startFragment(
            QuestionFragment::class.java
        )
    }
}
