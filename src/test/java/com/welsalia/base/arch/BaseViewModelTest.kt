/*
 * Checks that BaseViewModel.launch hands a block's result to onSuccess and its exception to
 * onError, and does not call both for one launch.
 */
package com.welsalia.base.arch

import android.os.Looper
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class) // launch runs on the main looper
class BaseViewModelTest {

    @Test
    fun launchGivesTheResultToOnSuccessAndTheFailureToOnError() {
        val model = BaseViewModel()
        val outcomes = mutableListOf<Any>()
        model.launch { 6 * 7 }.onSuccess { outcomes += it }.onError { outcomes += "error" }
        model.launch<Int> { throw IOException("down") }.onSuccess { outcomes += it }.onError { outcomes += it.message!! }
        // Idling runs both launches, and their outcomes arrive in launch order: 42, then the
        // exception message.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(42, "down"), outcomes)
    }
}
