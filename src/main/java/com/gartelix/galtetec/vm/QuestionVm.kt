/*
 * Keeps the index of the shown question in range as the user steps.
 */
package com.gartelix.galtetec.vm

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The questions page: the index (0 first) of the question shown. */
class QuestionVm : BaseViewModel() {
    val index = MutableLiveData(0)

    /** Moves by step, staying among count questions. */
    fun move(step: Int, count: Int) {
        // With count 5, index 4 plus 1 stays 4; a count of 0 throws IllegalArgumentException.
        index.value = ((index.value ?: 0) + step).coerceIn(0, count - 1)
    }
}
