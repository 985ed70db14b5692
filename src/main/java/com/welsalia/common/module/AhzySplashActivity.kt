/*
 * Runs one coroutine in lifecycleScope that steps the progress value and then hands over to the
 * subclass's navigateNext.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The launcher: shows getLayoutId() while progressLiveData runs to 100 in a second, then navigateNext() and closes. */
abstract class AhzySplashActivity : AppCompatActivity() {
    val progressLiveData = MutableLiveData(0)

    abstract fun getLayoutId(): Int

    abstract fun navigateNext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        lifecycleScope.launch {
            // Ten steps of 10, each after 100 ms: 10, 20, up to 100, about one second in all.
            for (progress in 10..100 step 10) {
                delay(100)
                progressLiveData.value = progress
            }
            // If the activity is destroyed first, lifecycleScope cancels the loop and neither call
            // happens.
            navigateNext()
            finish()
        }
    }
}
