/*
 * Computes an income tax estimate from three amount fields and shows the taxable income, the tax
 * and the after-tax income. Income type and tax period are picked through single-choice dialogs
 * whose listeners are given this fragment. The calculation refuses to run until an income is
 * entered and a tax period is chosen. onCalculateClick reads the fields with parseAmount,
 * subtracts calculateDeduction plus the two exempt amounts, looks up a rate and quick deduction in
 * findTaxBracket and applies them.
 */
package com.galtetec.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.databinding.FragmentTab4Binding
import java.text.DecimalFormat
import kotlin.math.max

/**
 * 个税计算器
 */
class Tab4Fragment : MyBaseFragment<FragmentTab4Binding>() {

    /** 收入类型选项 */
    val incomeTypes = listOf(
        "工资、薪金所得(月薪)",
        "工资、薪金所得(月薪，税后)",
        "年终奖所得",
        "劳务报酬",
        "个体工商户生产经营所得",
        "对企事业单位承包承租经营",
        "稿酬所得",
        "特许权使用费所得",
        "财产租赁所得",
        "财产转让所得",
        "利息股息红利所得",
        "偶然所得"
    )

    var incomeTypeIndex = DEFAULT_INDEX
    /**
     * -1 means no tax period has been chosen yet: the dialog opens with nothing checked, and the
     * calculation is blocked until the value changes.
     */
    var taxPeriodIndex = -1

    /**
     * Groups thousands and keeps two decimals, so 12345.6 becomes 12,345.60.
     */
    val moneyFormat = DecimalFormat("#,##0.00")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 收入类型选择
        mViewBinding.rowIncomeType.setOnClickListener {
            // 收入类型选择
            AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(incomeTypes.toTypedArray(), incomeTypeIndex, IncomeTypeDialogListener(this))
                .show()
        }

        // 计税周期选择
        mViewBinding.rowTaxPeriod.setOnClickListener {
            // 计税周期选择
            val taxPeriodOptions = arrayOf(
                getString(R.string.ab_type_1),
                getString(R.string.ab_type_2)
            )
            AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(taxPeriodOptions, taxPeriodIndex, TaxPeriodDialogListener(this, taxPeriodOptions))
                .show()
        }

        // 清空
        mViewBinding.tvCancel.setOnClickListener {
            mViewBinding.etIncome.text?.clear()
            mViewBinding.etSocialContribution.text?.clear()
            mViewBinding.etSpecialDeduction.text?.clear()
            mViewBinding.tvTaxableIncome.text = "0"
            mViewBinding.tvAmount.text = "0"
            mViewBinding.tvAfterTaxIncome.text = "0"
        }

        // 计算
        mViewBinding.tvCalculate.setOnClickListener {
            onCalculateClick()
        }
    }

    /**
     * 点击计算之后，进行个税计算
     */
    private fun onCalculateClick() {
        val residentIncome = mViewBinding.etIncome.parseAmount()
        val socialContribution = mViewBinding.etSocialContribution.parseAmount()
        val specialDeduction = mViewBinding.etSpecialDeduction.parseAmount()

        // parseAmount maps empty or unparseable text to 0.0, so this check also rejects
        // non-numeric input.
        if (residentIncome == 0.0) {
            Toast.makeText(requireContext(), "请输入收入金额", Toast.LENGTH_SHORT).show()
            return
        }
        if (taxPeriodIndex == -1) {
            Toast.makeText(requireContext(), "请选择计税周期", Toast.LENGTH_SHORT).show()
            return
        }

        val totalDeduction = calculateDeduction(residentIncome)
        val totalExempted = socialContribution + specialDeduction
        // Clamped at zero so that large exemptions cannot produce negative tax. Example: income
        // 10000, social 1000 and special 0 give 10000 - 8000 - 1000 = 1000 taxable, a tax of 1000
        // * 0.03 - 0 = 30 and an after-tax income of 9970.
        val taxableIncome = max(0.0, residentIncome - totalDeduction - totalExempted)

        val bracket = findTaxBracket(taxableIncome)

        val taxAmount = taxableIncome * bracket.rate - bracket.quick

        val afterTaxIncome = residentIncome - taxAmount

        val result = TaxResult(
            taxableIncome = taxableIncome,
            taxAmount = taxAmount,
            afterTaxIncome = afterTaxIncome
        )

        // The posted action runs after this method returns, so the three result fields below are
        // already filled when it runs.
        mViewBinding.root.post(ResultDialogAction(this, result))
        mViewBinding.tvTaxableIncome.text = getString(R.string.ab_type_3, moneyFormat.format(result.taxableIncome))
        mViewBinding.tvAmount.text = moneyFormat.format(result.taxAmount)
        mViewBinding.tvAfterTaxIncome.text = moneyFormat.format(result.afterTaxIncome)
    }

    /**
     * 扣除额
     */
    fun calculateDeduction( residentIncome: Double
    ) = when {
        // Up to 4000 the deduction leaves 800 taxable, so 3000 deducts 2200; above 4000 it is 80%
        // of the income, so 5000 deducts 4000.
        residentIncome <= 0.0 -> 0.0
        residentIncome <= 4000.0 -> max(0.0, residentIncome - 800.0)
        else -> residentIncome * 0.8
    }

    /**
     * 税率档次
     */
    data class TaxBracket(
        val rate: Double,
        val quick: Double
    )

    /**
     * Picks the first band whose upper limit is not exceeded; the quick deduction keeps the tax
     * continuous at each limit, so 36000 gives 1080 in both the 3% and the 10% band.
     */
    fun findTaxBracket(taxableIncome: Double): TaxBracket {
        return when {
            taxableIncome <= 36000.0 -> TaxBracket(0.03, 0.0)
            taxableIncome <= 144000.0 -> TaxBracket(0.10, 2520.0)
            taxableIncome <= 300000.0 -> TaxBracket(0.20, 16920.0)
            taxableIncome <= 420000.0 -> TaxBracket(0.25, 31920.0)
            taxableIncome <= 660000.0 -> TaxBracket(0.30, 52920.0)
            taxableIncome <= 960000.0 -> TaxBracket(0.35, 85920.0)
            else -> TaxBracket(0.45, 181920.0)
        }
    }

    data class TaxResult(
        val taxableIncome: Double,
        val taxAmount: Double,
        val afterTaxIncome: Double
    )

    /**
     * 把 EditText 转换为 Double，空或解析失败返回 0
     */
    fun EditText.parseAmount(): Double = this.text?.toString()?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        /** 默认选中的收入类型 index（0 表示"工资、薪金所得(月薪)"） */
        const val DEFAULT_INDEX = 0
    }
}
