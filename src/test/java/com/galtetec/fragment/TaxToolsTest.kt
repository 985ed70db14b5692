/*
 * Exercises the tax tools: the main screen's calculator tab, the rate table, the deduction detail
 * with its dialogs and city picker, rate conversion, and receipts. Most screens open through open,
 * and dialogs are read back through dialog on each fragment's childFragmentManager. A null from
 * dialog shows that a confirm closed the dialog. row scrolls a list to a position and waits for
 * layout so that its holder exists. amount reaches the money field of a deduction row.
 */
package com.galtetec.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.gartelix.galtetec.databinding.DialogDeductBinding
import com.gartelix.galtetec.databinding.DialogEtLayoutBinding
import com.gartelix.galtetec.databinding.DialogSelectMoneyBinding
import com.gartelix.galtetec.databinding.DialogSelectMonthBinding
import com.gartelix.galtetec.databinding.DialogSelectTimeLayoutBinding
import com.gartelix.galtetec.databinding.ItemInsuBinding
import com.gartelix.galtetec.fragment.rate.RateConversionFragment
import com.gartelix.galtetec.utils.PickerOptionLists
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaxToolsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Scrolling and 100 ms of looper time let the RecyclerView lay the row out. The !! fails when
     * the position still has no holder.
     */
    private fun RecyclerView.row(i: Int): View = scrollToPosition(i).let { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); findViewHolderForAdapterPosition(i)!!.itemView }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.amount(i: Int) = (findViewHolderForAdapterPosition(i) as BaseViewHolder<ItemInsuBinding>).binding.editText

    @Test
    @Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
    fun calculatorOnTheTaxTab() {
        val tabs = (Robolectric.buildActivity(MainActivity::class.java).setup().get().mViewBinding as ActivityMainBinding).tabhost
        // Tab index 3 must be the calculator; the fragment is read from the same mTabs slot.
        tabs.currentTab = 3
        idle()
        val f = tabs.mTabs[3].fragment as Tab4Fragment
        // Both pinned deductions are 80 percent of the input: 4000 gives 3200 and 5000 gives 4000.
        assertEquals(3200.0, f.calculateDeduction(4000.0), 0.0)
        assertEquals(4000.0, f.calculateDeduction(5000.0), 0.0)
        // The 36000 upper bound belongs to the 3% bracket; one cent more moves to 10% with a quick
        // deduction of 2520.
        assertEquals(Tab4Fragment.TaxBracket(0.03, 0.0), f.findTaxBracket(36000.0))
        assertEquals(Tab4Fragment.TaxBracket(0.10, 2520.0), f.findTaxBracket(36000.01))
        val b = f.mViewBinding
        b.rowIncomeType.performClick()
        val types = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(12, types.items.size)
        types.clickOnItem(2)
        assertEquals("年终奖所得", b.tvIncomeType.text.toString())
        b.rowIncomeType.performClick()
        // Reopening the chooser has to pre-check the item picked before.
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().listView.checkedItemPosition)
        b.tvCalculate.performClick()
        // Calculation checks income first and the tax period after, so each missing input gives
        // its own toast.
        assertEquals("请输入收入金额", ShadowToast.getTextOfLatestToast())
        b.etIncome.setText("10000")
        b.etSocialContribution.setText("500")
        b.tvCalculate.performClick()
        assertEquals("请选择计税周期", ShadowToast.getTextOfLatestToast())
        b.rowTaxPeriod.performClick()
        val periods = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf(f.getString(R.string.ab_type_1), f.getString(R.string.ab_type_2)), periods.items.map { it.toString() })
        periods.clickOnItem(1)
        assertEquals(f.getString(R.string.ab_type_2), b.tvTaxPeriod.text.toString())
        b.rowTaxPeriod.performClick()
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().listView.checkedItemPosition)
        b.tvCalculate.performClick()
        // The pinned figures agree with each other: 3% of 1,500.00 is 45.00, and 10000 less 45 is
        // 9,955.00.
        assertEquals(listOf(f.getString(R.string.ab_type_3, "1,500.00"), "45.00", "9,955.00"), listOf(b.tvTaxableIncome, b.tvAmount, b.tvAfterTaxIncome).map { it.text.toString() })
        idle()
        val result = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("计算结果", result.title)
        assertTrue(result.message.contains("收入类型：年终奖所得\n纳税期数：2期"))
        b.tvCancel.performClick()
        // Cancel empties the three inputs and resets the three results to 0.
        assertEquals(listOf("", "", "", "0", "0", "0"), listOf(b.etIncome, b.etSocialContribution, b.etSpecialDeduction, b.tvTaxableIncome, b.tvAmount, b.tvAfterTaxIncome).map { it.text.toString() })
    }

    @Test
    fun taxInfoShowsTheCalculatorsRateTable() {
        val page = open(TexInfFragment::class.java).requireView() as ViewGroup
        // The first two children are not rate rows, so rows start at index 2.
        val rows = (2 until page.childCount).map { page.getChildAt(it) as ViewGroup }
        assertEquals(listOf("不超过36000元 3% 0", "超过36000元至144000元 10% 2520", "超过144000元至300000元 20% 16920", "超过300000元至420000元 25% 31920",
            "超过420000元至660000元 30% 52920", "超过660000元至960000元 35% 85920", "超过960000元 45% 181920"),
            rows.map { r -> (0 until r.childCount).joinToString(" ") { (r.getChildAt(it) as TextView).text } })
        // The last row must be laid out inside the page's height rather than cut off.
        assertTrue(rows.last().isShown && rows.last().bottom <= page.height)
    }

    @Test
    fun deductionDialogsSumIntoTheResultAndMonthPicker() {
        val f = open(MorDetailFragment::class.java)
        val fm = f.childFragmentManager
        f.mViewBinding.editTotal.setText("10000")
        f.mViewBinding.deduct.performClick()
        var d = fm.dialog<DialogDeductBinding>()!!
        assertEquals("专项附加扣除", d.dialogTitle.text.toString())
        // Each field is first set to 7 and then to its value, so the final text always comes as a
        // change. An empty field and a lone dot count as zero, so the sum is 1000 + 500 = 1500.
        listOf("1000", "500", "", ".").forEachIndexed { i, t -> d.recyclerView.amount(i).run { setText("7"); setText(t) } }
        d.dialogNotarize.performClick()
        assertEquals(null, fm.dialog<DialogDeductBinding>())
        assertEquals("1500.0", f.mViewModel.deductionAmount.value)
        // The after-deduction amount is the total less the deduction: 10000 - 1500 = 8500.
        assertEquals(listOf("1500.0", "8500.0"), listOf(f.mViewBinding.deduct, f.mViewBinding.afterDeduct).map { it.text.toString() })
        f.mViewBinding.tvResult1.performClick()
        d = fm.dialog()!!
        assertEquals("五险一金扣除", d.dialogTitle.text.toString())
        d.recyclerView.amount(5).setText("200")
        // A lone dot again counts as zero, so only the 200 entered at row 5 is summed.
        d.recyclerView.amount(4).setText(".")
        d.dialogNotarize.performClick()
        // The after-deduction amount now shows 10000 - 200 = 9800.
        assertEquals(listOf("200.0", "9800.0"), listOf(f.mViewBinding.tvResult1, f.mViewBinding.afterDeduct).map { it.text.toString() })
        f.mViewBinding.tvDate.performClick()
        val m = fm.dialog<DialogSelectMonthBinding>()!!
        // The wheel value is zero-based, so 4 is shown as month 5.
        m.wheelView.value = 4
        m.dialogNotarize.performClick()
        assertEquals("5月", f.mViewModel.month.value)
        assertEquals("5月", f.mViewBinding.tvDate.text.toString())
        assertEquals(null, fm.dialog<DialogSelectMonthBinding>())
    }

    @Test
    fun cityPickedFromTheDeductionDetailShowsThereAndASecondPickReplacesIt() {
        val f = open(MorDetailFragment::class.java)
        val b = f.mViewBinding
        // All four pickers start empty, showing only their hint.
        assertEquals(listOf("请选择", "请选择", "请选择", "请选择"), listOf(b.tvDate, b.deduct, b.tvResult1, b.tvCity).map { it.hint.toString() })
        listOf("深圳", "武汉").forEach { city ->
            b.tvCity.performClick()
            val picker = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
                .supportFragmentManager.findFragmentById(android.R.id.content) as SelectCityListFragment
            idle()
            // The row is found by the city's index in PickerOptionLists.cities, so the list order
            // on screen has to follow that list.
            val row = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.row(PickerOptionLists.cities.indexOf(city)) as ViewGroup
            assertEquals(city, (row.getChildAt(0) as TextView).text.toString())
            row.performClick()
            // Picking a row finishes the picker and writes the city back; the second pass proves
            // that a later pick replaces the earlier one.
            assertTrue(picker.requireActivity().isFinishing)
            assertEquals(city, b.tvCity.text.toString())
        }
    }

    @Test
    fun rateConvertsBothWaysAndPicksEitherSide() {
        val f = open(RateConversionFragment::class.java)
        val b = f.mViewBinding
        assertEquals(listOf("人民币 CNY", "澳门元 MOP"), listOf(b.tvName.text.toString(), b.tvType.text.toString()))
        b.editText1.setText("100")
        // 100 on the left gives 86.00 on the right, and 100 typed on the right gives 62.00 on the
        // left; each side updates the other.
        assertEquals("86.00", b.editText2.text.toString())
        b.editText2.setText("100")
        assertEquals("62.00", b.editText1.text.toString())
        b.layout2.performClick()
        f.childFragmentManager.dialog<DialogSelectMoneyBinding>()!!.recyclerView.row(1).performClick()
        // Choosing another currency for the right side converts the current value again at once.
        assertEquals("8.68", b.editText2.text.toString())
        b.layout2.performClick()
        f.childFragmentManager.dialog<DialogSelectMoneyBinding>()!!.recyclerView.row(6).performClick()
        assertEquals(null, f.childFragmentManager.dialog<DialogSelectMoneyBinding>())
        assertEquals("8.06", b.editText2.text.toString())
        b.layout1.performClick()
        f.childFragmentManager.dialog<DialogSelectMoneyBinding>()!!.recyclerView.row(6).performClick()
        // Choosing the same currency on the left as on the right makes both names equal.
        assertEquals(b.tvType.text, b.tvName.text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun receiptAddsPeopleTakesDateAndSharesPictureAndPdf() {
        val f = open(ReceiptFragment::class.java)
        val fm = f.childFragmentManager
        listOf("张三", "李四").forEach {
            f.mViewBinding.ivAdd.performClick()
            val et = fm.dialog<DialogEtLayoutBinding>()!!
            assertEquals("添加人员", et.title.text.toString())
            et.content.setText(it)
            et.dialogNotarize.performClick()
        }
        // Each added name is put after a single space, so two names give the text with a leading
        // space.
        assertEquals(" 张三 李四", f.mViewBinding.tvName.text.toString())
        f.mViewBinding.tvDate.performClick()
        val time = fm.dialog<DialogSelectTimeLayoutBinding>()!!
        // DatePicker months are zero-based, so month 0 shows as month 1 in the text.
        time.datePickerActions.updateDate(2024, 0, 5)
        time.dialogNotarize.performClick()
        assertEquals("2024年1月5日", f.mViewBinding.tvDate.text.toString())
        f.mViewBinding.tvCommit.performClick()
        val app = RuntimeEnvironment.getApplication()
        val details = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .supportFragmentManager.findFragmentById(android.R.id.content) as ReceiptDetailsFragment
        idle()
        assertEquals("收款人： 张三 李四", details.mViewBinding.tvName.text.toString())
        listOf(details.mViewBinding.tvPic to "image/png", details.mViewBinding.tvPdf to "application/pdf").forEach { (button, type) ->
            button.performClick()
            val chooser = shadowOf(app).nextStartedActivity
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(type, share.type)
            val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
            val file = File(File(app.cacheDir, "Pictures"), uri.lastPathSegment!!)
            // The first four bytes are compared with the PNG signature or the PDF header, proving
            // the shared file in cacheDir/Pictures is a real file of the type it claims to be.
            assertEquals(if (type == "image/png") "\u0089PNG" else "%PDF", String(file.readBytes().copyOf(4), Charsets.ISO_8859_1))
        }
    }
}
