package com.gartelix.galtetec.utils

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.DialogBean
import com.gartelix.galtetec.databinding.DialogListLayoutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListDialogActionTest {
    @Test
    fun oneRowIsSelectedAtATimeAndConfirmHandsItsPositionOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_list_layout, null)
        val binding = DialogListLayoutBindingImpl(null, root)
        val beans = listOf(DialogBean("工资薪金"), DialogBean("劳务报酬"), DialogBean("稿酬所得"))
        var picked = -1
        ListDialogAction(activity, "收入类型", beans) { picked = it }.invoke(binding, null)
        val rowTap = SingleSelectItemListener(beans)
        rowTap.onItemClick(root, root, beans[0], 0)
        rowTap.onItemClick(root, root, beans[2], 2)
        assertEquals(listOf(false, false, true), beans.map { it.selectStatus!!.get() })
        binding.dialogNotarize.performClick()
        assertEquals(2, picked)
    }
}
