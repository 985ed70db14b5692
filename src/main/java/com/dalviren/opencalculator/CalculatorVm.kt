/*
 * Each switch is a LiveData that starts from SharedPreferences and writes every new value back, so
 * the fragment only sets value and the stored copy follows.
 */
package com.dalviren.opencalculator

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The keypad's settings: key sounds and vibration muted, kept in the app's preferences across starts. */
class CalculatorVm(app: Application) : BaseViewModel() {
    private val prefs = app.getSharedPreferences("calculator", Context.MODE_PRIVATE)
    val soundMuted = flag("sound_muted")
    val vibrationMuted = flag("vibration_muted")

    /**
     * Only setValue is overridden, which is enough: LiveData's postValue ends in setValue on the
     * main thread. A null value is stored as false.
     */
    private fun flag(key: String): MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(prefs.getBoolean(key, false)) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            prefs.edit().putBoolean(key, value == true).apply()
        }
    }
}
