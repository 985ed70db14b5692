/*
 * Shares the deduction figures between the page and its dialogs. totalAmount starts at 0, and the
 * others hold no value until set.
 */
package com.gartelix.galtetec.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The deduction detail: the pre-tax total, the deductions summed in the dialogs, what remains, and the city and month picked. */
class MorDetailVm : BaseViewModel() {
    val totalAmount = MutableLiveData(0f)
    val deductionAmount = MutableLiveData<String>()
    val remainingAmount = MutableLiveData<Float>()
    /**
     * Typed read-only, but backed by MutableLiveData.
     */
    val city: LiveData<String> = MutableLiveData()
    val month: LiveData<String> = MutableLiveData()
}
