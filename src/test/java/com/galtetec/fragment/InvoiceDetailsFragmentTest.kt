package com.galtetec.fragment

import android.app.Dialog
import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.databinding.DialogHintLayoutBinding
import com.gartelix.galtetec.databinding.DialogHintLayoutBindingImpl
import com.gartelix.galtetec.utils.DeleteHintDialogConfig
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceDetailsFragmentTest {
    @Test
    fun showsTheInvoiceAndDeletesItOnConfirm() {
        val app = RuntimeEnvironment.getApplication()
        val bean = HomePageBean("买方公司", "卖方公司", "100.00", "2024年01月02日", "011002", "12345678", "增值税普通发票", timestamp = 1_800_000_000_123L)
        bean.save()
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        InvoiceDetailsFragment.start(opener, bean)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as InvoiceDetailsFragment
        shadowOf(Looper.getMainLooper()).idle()
        with(fragment.mViewBinding) {
            assertEquals(listOf("增值税普通发票", "卖方公司", "买方公司", "100.00", "2024年01月02日", "011002", "12345678"),
                listOf(tvInvoiceType, tvSeller, tvBuyer, tvAmount, tvDate, tvCode, tvNumber).map { it.text.toString() })
        }
        // The confirmation ivDelete shows, bound by hand (DataBindingUtil waits for the app's mapper).
        val dialog = CommonBindDialog().also(DeleteHintDialogConfig(NoOpUnitAction2, LaunchDetailsRequestLambda(fragment)))
        val binding = DialogHintLayoutBindingImpl(null, LayoutInflater.from(activity).inflate(R.layout.dialog_hint_layout, null))
        @Suppress("UNCHECKED_CAST")
        (dialog.action as (DialogHintLayoutBinding, Dialog?) -> Unit)(binding, null)
        assertEquals("确定删除该发票吗？", binding.content.text.toString())
        binding.dialogNotarize.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(LitePal.where("timestamp = ?", "1800000000123").findFirst(HomePageBean::class.java))
        assertTrue(activity.isFinishing)
    }
}
