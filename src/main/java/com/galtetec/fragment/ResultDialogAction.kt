/*
 * Shows a Tab4Fragment tax result in an alert dialog. It lists income type, period count, taxable
 * income, tax and after-tax income, with each amount formatted by the fragment's moneyFormat.
 */
package com.galtetec.fragment

import android.app.AlertDialog

class ResultDialogAction(private val fragment: Tab4Fragment, private val result: Tab4Fragment.TaxResult) : () -> Unit {
    override fun invoke() {
        // The dialog is skipped once the fragment is no longer added, because requireContext would
        // throw.
        if (fragment.isAdded) {
            val typeName = fragment.incomeTypes[fragment.incomeTypeIndex]
            // Position plus one is shown as the period count.
            val periods = fragment.taxPeriodIndex + 1
            // trimIndent strips the shared leading spaces and the blank first and last lines, so
            // every label starts flush left.
            val message = """
            收入类型：$typeName
            纳税期数：${periods}期
            应纳税所得额：${fragment.moneyFormat.format(result.taxableIncome)}元
            应缴税额：${fragment.moneyFormat.format(result.taxAmount)}元
            税后收入：${fragment.moneyFormat.format(result.afterTaxIncome)}元
        """.trimIndent()
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("计算结果")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show()
        }
    }
}
