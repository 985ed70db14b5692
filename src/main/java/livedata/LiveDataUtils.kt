/*
 * Sets the value synchronously through setValue, so toggle has to be called on the main thread.
 */
package livedata

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** Flips a flag; an unset flag becomes true. */
    fun toggle(liveData: MutableLiveData<Boolean>) {
        liveData.value = liveData.value != true
    }
}
