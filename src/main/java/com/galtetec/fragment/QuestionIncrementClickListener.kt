/*
 * Click handler that ignores the view and calls QuestionFragment.changeQuestion with a step of +1.
 */
package com.galtetec.fragment

import android.view.View

class QuestionIncrementClickListener(private val fragment: QuestionFragment) : (View) -> Unit {
    /**
     * 点击回调：以步进 +1 调用 changeQuestion。
     */
    override fun invoke(view: View) {
        fragment.changeQuestion(1)
    }
}
