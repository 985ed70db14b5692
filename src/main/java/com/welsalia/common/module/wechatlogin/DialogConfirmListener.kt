/*
 * Confirms the dialog: it sums the fragment's secondary amounts into the view model's deduction
 * and subtracts that sum from the total to get the remaining amount. It then refreshes the result
 * and cancels the dialog.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Dialog
import android.view.View
import com.galtetec.fragment.MorDetailFragment

/** The 五险一金 dialog's confirm: as DeductSumClickListener, with the secondary amounts. */
class DialogConfirmListener(private val fragment: MorDetailFragment, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sum = fragment.secondaryAmounts.sum()
        fragment.mViewModel.deductionAmount.value = sum.toString()
        fragment.mViewModel.remainingAmount.value = fragment.mViewModel.totalAmount.value!! - sum
        // Runs after both values are set, so the refresh sees the new amounts.
        fragment.updateResult()
        dialog?.cancel()
    }
}
