/*
 * Walks the question pager from its first question to its last and checks that the progress count
 * stays between 1 and 9. Presses past either end are ignored: back at the start stays on 1/9, and
 * nine forward presses from question 2 stop at 9/9 instead of going to 11.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.activity.QuestionPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionFragmentTest {
    @Test
    fun theQuestionsPageMovesOneQuestionAtATimeWithinBounds() {
        val activity = Robolectric.buildActivity(QuestionPageActivity::class.java).setup().get()
        // The questions activity hosts QuestionFragment in the content view; the cast fails if it
        // places anything else there.
        val b = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as QuestionFragment).mViewBinding
        b.tvLast.performClick()
        assertEquals("1/9", b.tvProgress.text.toString())
        assertEquals("如何识别发票？", b.tvQuestionTitle.text.toString())
        b.tvNext.performClick()
        assertEquals("识别失败怎么办？", b.tvQuestionTitle.text.toString())
        repeat(9) { b.tvNext.performClick() }
        assertEquals("9/9", b.tvProgress.text.toString())
        assertEquals("如何计算个税？", b.tvQuestionTitle.text.toString())
    }
}
