package com.galtetec.fragment

import android.app.Dialog
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.DialogEtLayoutBinding
import com.gartelix.galtetec.databinding.DialogEtLayoutBindingImpl
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBindingImpl
import com.gartelix.galtetec.fragment.rate.RateConversionFragment
import com.gartelix.galtetec.utils.AddPersonDialogConfig
import com.gartelix.galtetec.utils.PickerConfirmClickListener
import com.rainy.dialog.DialogFactory
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaxToolsTest {
    /** Opens F as the app does, through ActivityNavigator into a ContainerActivity. */
    private inline fun <reified F : Fragment> open(): F {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.from(app).startFragment(F::class.java)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    @Test
    fun calculatorRulesToastsAndWorkedExample() {
        val f = open<Tab4Fragment>()
        assertEquals(3200.0, f.calculateDeduction(4000.0), 0.0)
        assertEquals(4000.0, f.calculateDeduction(5000.0), 0.0)
        assertEquals(Tab4Fragment.TaxBracket(0.03, 0.0), f.findTaxBracket(36000.0))
        assertEquals(Tab4Fragment.TaxBracket(0.10, 2520.0), f.findTaxBracket(36000.01))
        val b = f.mViewBinding
        b.tvCalculate.performClick()
        assertEquals("请输入收入金额", ShadowToast.getTextOfLatestToast())
        b.etIncome.setText("10000")
        b.etSocialContribution.setText("500")
        b.tvCalculate.performClick()
        assertEquals("请选择计税周期", ShadowToast.getTextOfLatestToast())
        b.rowTaxPeriod.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        b.tvCalculate.performClick()
        assertEquals(listOf("应纳税所得额：1,500.00", "45.00", "9,955.00"), listOf(b.tvTaxableIncome, b.tvAmount, b.tvAfterTaxIncome).map { it.text.toString() })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("纳税期数：1期"))
    }

    @Test
    fun deductionRowsSumIntoDeductionAndRemainder() {
        val f = open<MorDetailFragment>()
        f.mViewBinding.editTotal.setText("10000")
        listOf("1000", "500", "").forEachIndexed { i, text ->
            val holder = f.deductAdapter.onCreateViewHolder(FrameLayout(f.requireContext()), 0)
            f.deductAdapter.onBindViewHolder(holder, i)
            holder.binding.editText.setText("7")
            holder.binding.editText.setText(text)
        }
        val dialog = Dialog(f.requireContext()).apply { show() }
        DeductSumClickListener(f, dialog).onClick(null)
        assertEquals("1500.0", f.mViewModel.deductionAmount.value)
        assertEquals(8500f, f.mViewModel.remainingAmount.value)
        assertEquals("8500.0", f.mViewBinding.afterDeduct.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateConvertsBothWays() {
        val f = open<RateConversionFragment>()
        val b = f.mViewBinding
        assertEquals(listOf("人民币 CNY", "澳门元 MOP"), listOf(b.tvName.text.toString(), b.tvType.text.toString()))
        b.editText1.setText("100")
        assertEquals("86.00", b.editText2.text.toString())
        b.editText2.setText("100")
        assertEquals("62.00", b.editText1.text.toString())
        f.SelectMoneyCallback(f.mViewModel.lastBeanLive).invoke(f.mViewModel.moneyBeans[6])
        assertEquals("8.06", b.editText2.text.toString())
    }

    @Test
    fun receiptAppendsPeopleAndTakesDateText() {
        val f = open<ReceiptFragment>()
        val inflater = LayoutInflater.from(f.requireContext())
        val et = DialogEtLayoutBindingImpl(null, inflater.inflate(R.layout.dialog_et_layout, null))
        @Suppress("UNCHECKED_CAST")
        (DialogFactory.create(AddPersonDialogConfig(f.requireActivity(), null, AppendTextLambda(f))).action as (DialogEtLayoutBinding, Dialog?) -> Unit)(et, null)
        assertEquals("添加人员", et.title.text.toString())
        listOf("张三", "李四").forEach { et.content.setText(it); et.dialogNotarize.performClick() }
        assertEquals(" 张三 李四", f.mViewBinding.tvName.text.toString())
        val time = DialogSelectTimeLayoutBindingImpl(null, inflater.inflate(R.layout.dialog_select_time_layout, null))
        time.datePickerActions.updateDate(2024, 0, 5)
        @Suppress("UNCHECKED_CAST")
        PickerConfirmClickListener(time, SetTimestampTextLambda(f) as (Any, Any) -> Unit, null, 0).onClick(time.dialogNotarize)
        assertEquals("2024年1月5日", f.mViewBinding.tvDate.text.toString())
    }
}
