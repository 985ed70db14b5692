/*
 * launch runs a block in viewModelScope on the main dispatcher, so it is cancelled when the view
 * model is cleared, and returns the CoroutineLauncher that carries the block's outcome.
 */
package com.welsalia.base.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs block in the view model's scope. It starts on a later main-thread pass, so the
     * onSuccess and onError chained to the returned launcher are in place before it ends.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineLauncher<T> {
        val launcher = CoroutineLauncher<T>()
        viewModelScope.launch(Dispatchers.Main) { launcher.run(this, block) }
        return launcher
    }
}
