/*
 * Exercises the invoice-title screens: the third tab of MainActivity, the add and edit form, the
 * title list opened through the navigator, and the title detail. Titles live in InvoiceStorage, so
 * tests seed it before starting, read it back with titles() and compare it with what the rows
 * show. Every tap goes through click, which resets the repeat-tap time and idles the looper. Each
 * opened screen is replayed from the next started intent into a ContainerActivity. back pauses and
 * resumes the kept MainActivity so the tab reloads from storage.
 */
package com.galtetec.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.gartelix.galtetec.R
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.gartelix.galtetec.databinding.ItemInvoiceBinding
import com.gartelix.galtetec.databinding.ItemInvoiceListBinding
import com.gartelix.galtetec.utils.ClipboardHelper
import com.gartelix.galtetec.utils.InvoiceStorage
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The titles tab of the started app, the title list and the title detail, driven by clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class InvoiceTitlesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Kept so back() can pause and resume the same MainActivity that tab3 built.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun titles() = InvoiceStorage.loadInvoices(context)
    private fun names() = titles().map { it.companyName }
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads the text of the first clip item and throws if nothing has been copied.
     */
    private fun clip() = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    private fun text(v: View) = (v as TextView).text.toString()

    private fun click(view: View) {
        ClipboardHelper.lastClickTime = 0 // the app ignores a second tap within 400 ms
        view.performClick()
        idle()
    }

    private fun store(vararg titles: InvoiceData) = titles.forEach { InvoiceStorage.saveInvoice(context, it) }

    /** The titles tab (third tab) of the started MainActivity. */
    private fun tab3(vararg stored: InvoiceData): Tab3Fragment {
        store(*stored)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = (main.get().mViewBinding as ActivityMainBinding).tabhost
        // Selecting index 2 makes the third tab's fragment load before the idle.
        tabs.currentTab = 2
        idle()
        return tabs.mTabs[2].fragment as Tab3Fragment
    }

    /** Back on the main screen: it resumes and the tab reloads. */
    private fun back() = main.pause().resume().also { idle() }

    @Suppress("UNCHECKED_CAST")
    private fun <B> RecyclerView.row(i: Int) = (findViewHolderForAdapterPosition(i) as DataBindingHolder<*>).binding as B
    private fun Tab3Fragment.row(i: Int) = mViewBinding.recyclerView.row<ItemInvoiceBinding>(i)

    /** The screen the last click (or navigator call) opened. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> opened(): F {
        // The application's shadow is read, so both the tab's clicks and the navigator's start
        // from the application context are found.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    /**
     * Fills only the name and tax number, then taps commit; the other fields keep what the editor
     * loaded.
     */
    private fun save(editor: AddInvoiceFragment, name: String, number: String) {
        editor.mViewBinding.etName.setText(name)
        editor.mViewBinding.etNum.setText(number)
        click(editor.mViewBinding.tvCommit)
    }

    /** The title list as the app's navigator opens it (nothing in the app opens it). */
    private fun titleList(): InvoiceListFragment {
        ActivityNavigator.from(context).startFragment(InvoiceListFragment::class.java)
        return opened()
    }

    private fun detail(row: Int): InvoiceDetailFragment {
        // Opens the list again and taps the row at position row; the detail shows that title.
        click(titleList().mViewBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView)
        return opened()
    }

    @Test
    fun theTabListsEachTitleHidingBlankFieldsOrShowsEmpty() {
        // The address is a single space and must be hidden like an empty one, while the phone row
        // shows.
        val tab = tab3(InvoiceData("甲公司", "111", " ", "010", "工行", "6222", createTime = 1))
        val row = tab.row(0)
        assertEquals(listOf("甲公司", "111", "010", "工行", "6222"), listOf(row.tvCompanyName, row.tvNum, row.tvPhone, row.tvBank, row.tvBankNum).map(::text))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(row.rowAddress, row.rowPhone).map { it.visibility })
        // Removing the only title and resuming the tab shows the empty container.
        InvoiceStorage.removeInvoiceByCreateTime(context, 1)
        back()
        assertEquals(View.VISIBLE, tab.mViewBinding.emptyContainer.visibility)
    }

    @Test
    fun eachCopyIconCopiesItsField() {
        val row = tab3(InvoiceData("甲公司", "111", "北京", "010", "工行", "6222", createTime = 1)).row(0)
        // map collects each copied clip so all six can be compared in one assertion; each tap also
        // toasts.
        listOf(row.ivCopyName, row.ivCopyNum, row.ivCopyAddress, row.ivCopyPhone, row.ivCopyBank, row.ivCopyBankNum).map {
            click(it)
            assertEquals("已复制到剪切板", toast())
            clip()
        }.let { assertEquals(listOf("甲公司", "111", "北京", "010", "工行", "6222"), it) }
    }

    @Test
    fun addSavesANewTitleNowAndTheTabShowsItOnReturn() {
        val tab = tab3()
        click(tab.mViewBinding.tvAdd)
        val add = opened<AddInvoiceFragment>()
        assertEquals("添加抬头", text(add.mViewBinding.tvTitle))
        // Taken before saving, so createTime can be checked as set at save time.
        val before = System.currentTimeMillis()
        save(add, "甲公司", "111")
        assertTrue(add.requireActivity().isFinishing)
        assertTrue(titles().single().createTime >= before)
        back()
        assertEquals("甲公司", text(tab.row(0).tvCompanyName))
    }

    @Test
    fun aTitleNeedsANameAndATaxNumber() {
        click(tab3().mViewBinding.tvAdd)
        val editor = opened<AddInvoiceFragment>()
        save(editor, " ", "91110000")
        assertEquals("请输入单位抬头名称", toast())
        save(editor, "甲公司", "")
        assertEquals("请输入公司税号或统一社会信用代码", toast())
        assertTrue(titles().isEmpty())
        assertFalse(editor.requireActivity().isFinishing)
    }

    @Test
    fun editReplacesInPlaceAndATitleNoLongerStoredIsAdded() {
        val tab = tab3(InvoiceData("甲公司", "111", createTime = 1), InvoiceData("乙公司", "222", createTime = 2))
        click(tab.row(0).tvEdit)
        val edit = opened<AddInvoiceFragment>()
        assertEquals("编辑抬头", text(edit.mViewBinding.tvTitle))
        assertEquals("甲公司", edit.mViewBinding.etName.text.toString())
        save(edit, "甲公司改", "111")
        // The edited title stays first, ahead of 乙公司, so the edit replaced the title in place.
        assertEquals(listOf("甲公司改", "乙公司"), names())
        back()
        assertEquals("甲公司改", text(tab.row(0).tvCompanyName))

        click(tab.row(0).tvEdit)
        val gone = opened<AddInvoiceFragment>()
        // The title is removed while its editor is open. Saving then adds it back at the end,
        // still with createTime 1.
        InvoiceStorage.removeInvoiceByCreateTime(context, 1)
        save(gone, "甲公司", "111")
        assertEquals(listOf(2L, 1L), titles().map { it.createTime })
    }

    @Test
    fun onlyOneTitleIsDefault() {
        // Both titles are saved as default, but storage keeps only the later one, createTime 2, as
        // default.
        val tab = tab3(InvoiceData("甲", "1", isDef = true, createTime = 1), InvoiceData("乙", "2", "北京", "010", "银行", "6222", isDef = true, createTime = 2))
        // InvoiceData equality compares fields; the positional true and 2 are isDef and
        // createTime.
        assertEquals(listOf(InvoiceData("甲", "1", createTime = 1), InvoiceData("乙", "2", "北京", "010", "银行", "6222", true, 2)), titles())
        click(tab.row(0).tvEdit)
        val edit = opened<AddInvoiceFragment>()
        // Marking the editor for 甲 as default and saving moves the default to 甲 and clears it from
        // 乙.
        edit.isDefault = true
        save(edit, "甲", "1")
        assertEquals(listOf(true, false), titles().map { it.isDef })
    }

    @Test
    fun deleteAsksAndConfirmRemovesEveryTitleOfThatCreateTime() {
        // Two titles share createTime 1, so deleting the first row removes both.
        val tab = tab3(InvoiceData("甲", "1", createTime = 1), InvoiceData("甲二", "1", createTime = 1), InvoiceData("乙", "2", createTime = 2))
        click(tab.row(0).tvDelete)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("确定删除该发票？", text(ask.findViewById<View>(R.id.tvMsg)!!))
        click(ask.findViewById<View>(R.id.tvCancel)!!)
        assertEquals(3, titles().size)
        click(tab.row(0).tvDelete)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!)
        assertEquals(listOf("乙"), names())
        // The adapter drops to one row without a reload.
        assertEquals(1, tab.adapter.items.size)

        // Tab3DeleteDialogAction (set on no view) asks through SureDialogConfig the same way.
        Tab3DeleteDialogAction(tab).invoke(titles()[0])
        idle()
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!)
        assertTrue(titles().isEmpty())
        // Deleting the last title shows the empty container.
        assertEquals(View.VISIBLE, tab.mViewBinding.emptyContainer.visibility)
    }

    @Test
    fun titleListRowOpensItsDetail() {
        store(InvoiceData("甲", "1", createTime = 1), InvoiceData("乙", "2", isDef = true, createTime = 2))
        val list = titleList()
        assertEquals("发票抬头", text(list.mViewBinding.baseTitle.findViewById<View>(R.id.title)!!))
        val row = list.mViewBinding.recyclerView.row<ItemInvoiceListBinding>(1)
        assertEquals(listOf("乙", "2"), listOf(row.tvCompanyName, row.tvNum).map(::text))
        // Only the default title shows tvDef.
        assertEquals(View.VISIBLE, row.tvDef.visibility)
        assertEquals(View.GONE, list.mViewBinding.recyclerView.row<ItemInvoiceListBinding>(0).tvDef.visibility)
        click(row.root)
        val detail = opened<InvoiceDetailFragment>()
        // The detail receives the tapped title's createTime under intent_create_time.
        assertEquals(2L, detail.requireArguments().getLong("intent_create_time"))
        assertEquals("乙", detail.mViewBinding.etName.text.toString())
    }

    @Test
    fun detailCopiesTogglesStepsAddsAndDeletes() {
        store(InvoiceData("甲", "1", createTime = 1), InvoiceData("乙", "2", createTime = 2))
        // Row 0 is 甲, the first stored title.
        val detail = detail(0)
        detail.mViewBinding.run {
            click(ivCopy)
            assertEquals("1", clip())
            click(ivDef)
            // ivDef toggles between check_s and check_n; createdFromResId tells which drawable was
            // set.
            assertEquals(R.drawable.check_s, shadowOf(ivDef.drawable).createdFromResId)
            click(ivDef)
            assertEquals(R.drawable.check_n, shadowOf(ivDef.drawable).createdFromResId)
            // tvNext steps to the next stored title; past the last one it toasts 没有更多了 and stays
            // put.
            click(tvNext)
            assertEquals("乙", etName.text.toString())
            click(tvNext)
            assertEquals("没有更多了", toast())
            click(tvAdd)
            assertEquals("添加抬头", text(opened<AddInvoiceFragment>().mViewBinding.tvTitle))
            assertEquals("甲", etName.text.toString()) // reloaded to its own title
            // tvDelete removes the shown title with no confirm dialog and finishes the screen.
            click(tvDelete)
        }
        assertEquals(listOf("乙"), names())
        assertTrue(detail.requireActivity().isFinishing)
    }

    @Test
    fun detailEditTogglesThenChecksAndSaves() {
        store(InvoiceData("甲", "1", createTime = 1))
        val detail = detail(0)
        detail.mViewBinding.run {
            // Fields start read-only; the first tvEdit tap enables them and relabels the button
            // 保存.
            assertFalse(etName.isEnabled)
            click(tvEdit)
            assertTrue(etName.isEnabled)
            assertEquals("保存", text(tvEdit))
            etName.setText("")
            // An empty name toasts 请输入企业名称. Each failed save is followed by another tvEdit tap
            // before the fields change and the save is tried again.
            click(tvEdit)
            assertEquals("请输入企业名称", toast())
            click(tvEdit)
            etName.setText("甲改")
            etNum.setText("")
            click(tvEdit)
            assertEquals("请输入税号", toast())
            click(tvEdit)
            etNum.setText("1")
            click(tvEdit)
        }
        // Saving adds the edited title as a new entry next to 甲 and finishes the detail.
        assertEquals(listOf("甲", "甲改"), names())
        assertTrue(detail.requireActivity().isFinishing)
    }
}
