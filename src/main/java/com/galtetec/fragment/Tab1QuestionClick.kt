package com.galtetec.fragment

import android.view.View
import com.welsalia.base.util.ActivityNavigator

class Tab1QuestionClick(private val fragment: Tab1Fragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        // Resolves the fragment's context to its navigator before navigating to the question screen.
        val navigator = ActivityNavigator.from(context)
        navigator.startFragment(QuestionFragment::class.java)
    }
}
