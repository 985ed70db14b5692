/*
 * Confirms the deduction dialog by summing fragment.primaryAmounts into the view model, refreshing
 * the fragment's result, then cancelling the dialog.
 */
package com.galtetec.fragment

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeductSumClickListener(private val fragment: MorDetailFragment, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        var deductionSum = 0f
        for (value in fragment.primaryAmounts){
            deductionSum += value
        }
        fragment.mViewModel.deductionAmount.value = deductionSum.toString()
        // totalAmount must be set before confirm, since the !! throws on null. Total 10000 with
        // amounts 1000 and 500 gives deduction "1500.0" and remaining 8500.
        fragment.mViewModel.remainingAmount.value = fragment.mViewModel.totalAmount.value!!.minus(deductionSum)
        fragment.updateResult()
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
