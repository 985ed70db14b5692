/*
 * Passes each observed value on to callback. type picks a branch, but both branches make the same
 * call.
 */
package com.galtetec.fragment

import androidx.lifecycle.Observer

class SwitchingObserver(private val type: Int, private val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0 ->{
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
