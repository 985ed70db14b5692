package com.galtetec.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.utils.InvoiceStorage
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvoiceTitlesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun titles() = InvoiceStorage.loadInvoices(context)

    /** AddInvoiceFragment as the titles tab opens it for createTime (0: a new title). */
    private fun editor(createTime: Long): AddInvoiceFragment {
        AddInvoiceFragment.startWithCreateTime(context, createTime)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as AddInvoiceFragment
    }

    private fun save(editor: AddInvoiceFragment, name: String, number: String) {
        editor.mViewBinding.etName.setText(name)
        editor.mViewBinding.etNum.setText(number)
        SaveInvoiceClick(editor).invoke(editor.mViewBinding.tvCommit)
    }

    @Test
    fun aTitleNeedsANameAndATaxNumber() {
        val editor = editor(0)
        save(editor, " ", "91110000")
        assertEquals("请输入单位抬头名称", ShadowToast.getTextOfLatestToast())
        save(editor, "甲公司", "")
        assertEquals("请输入公司税号或统一社会信用代码", ShadowToast.getTextOfLatestToast())
        assertTrue(titles().isEmpty())
        assertFalse(editor.requireActivity().isFinishing)
    }

    @Test
    fun addThenEditReplacesInPlaceAndAGoneTitleIsAdded() {
        val add = editor(0)
        assertEquals("添加抬头", add.mViewBinding.tvTitle.text.toString())
        save(add, "甲公司", "111")
        assertTrue(add.requireActivity().isFinishing)
        InvoiceStorage.saveInvoice(context, InvoiceData("乙公司", "222", createTime = 2))
        val edit = editor(titles()[0].createTime)
        assertEquals("编辑抬头", edit.mViewBinding.tvTitle.text.toString())
        assertEquals("甲公司", edit.mViewBinding.etName.text.toString())
        save(edit, "甲公司改", "111")
        assertEquals(listOf("甲公司改", "乙公司"), titles().map { it.companyName })
        save(editor(99), "丙公司", "333")
        assertEquals(listOf("甲公司改", "乙公司", "丙公司"), titles().map { it.companyName })
        assertEquals(99L, titles()[2].createTime)
    }

    @Test
    fun onlyOneTitleIsDefault() {
        InvoiceStorage.saveInvoice(context, InvoiceData("甲", "1", isDef = true, createTime = 1))
        InvoiceStorage.saveInvoice(context, InvoiceData("乙", "2", "北京", "010", "银行", "6222", isDef = true, createTime = 2))
        assertEquals(listOf(InvoiceData("甲", "1", createTime = 1), InvoiceData("乙", "2", "北京", "010", "银行", "6222", true, 2)), titles())
        val edit = editor(1)
        edit.isDefault = true
        save(edit, "甲", "1")
        assertEquals(listOf(true, false), titles().map { it.isDef })
    }

    @Test
    fun deleteAsksAndConfirmRemovesEveryTitleOfThatCreateTime() {
        listOf(InvoiceData("甲", "1", createTime = 1), InvoiceData("甲二", "1", createTime = 1), InvoiceData("乙", "2", createTime = 2))
            .forEach { InvoiceStorage.saveInvoice(context, it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab3 = Tab3Fragment()
        activity.supportFragmentManager.beginTransaction().add(tab3, null).commitNow()
        assertEquals(3, tab3.adapter.items.size)
        shownDialog(activity) { Tab3DeleteDialogAction(tab3).invoke(titles()[0]) }.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertEquals(3, titles().size)
        shownDialog(activity) { Tab3DeleteDialogAction(tab3).invoke(titles()[0]) }.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(listOf("乙"), titles().map { it.companyName })
        assertEquals(1, tab3.adapter.items.size)

        // The row's own delete asks 确定删除该发票？ in AbIosDialogTwo.
        tab3.adapter.onDeleteClick!!(titles()[0])
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertTrue(titles().isEmpty())
        assertEquals(View.VISIBLE, tab3.mViewBinding.emptyContainer.visibility)
    }
}
