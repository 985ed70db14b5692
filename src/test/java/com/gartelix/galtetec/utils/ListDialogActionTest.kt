/*
 * Robolectric tests of two picker dialogs shown in a bare FragmentActivity. One is the list dialog
 * from showListDialog; the other is a DialogFactory type wheel whose confirm button uses
 * PickerConfirmClickListener. Both tests check that confirm passes the chosen position on and
 * dismisses the dialog.
 */
package com.gartelix.galtetec.utils

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.DialogBean
import com.gartelix.galtetec.databinding.DialogListLayoutBinding
import com.ralveza.jisuanqi.databinding.DialogTypeBinding
import com.ralveza.jisuanqi.utils.TypeData
import com.rainy.dialog.DialogFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListDialogActionTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Idles the looper, then returns the data binding of the last fragment's view, or null once
     * the dialog is dismissed and gone. The cast throws if the last fragment is not a
     * DialogFragment.
     */
    private fun <B : ViewDataBinding> shown(): B? {
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.fragments.lastOrNull() as DialogFragment?)?.view?.let { DataBindingUtil.getBinding<B>(it) }
    }

    @Test
    fun listDialogSelectsOneRowAtATimeAndConfirmHandsItsPositionOn() {
        val beans = listOf(DialogBean("工资薪金"), DialogBean("劳务报酬"), DialogBean("稿酬所得"))
        var picked = -1
        showListDialog(activity, "收入类型", beans) { picked = it }
        val b = shown<DialogListLayoutBinding>()!!
        assertEquals("收入类型", b.title.text.toString())
        // Tapping row 2 after row 0 moves the single selection rather than adding to it.
        listOf(0, 2).forEach { b.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        assertEquals(listOf(false, false, true), beans.map { it.selectStatus!!.get() })
        b.dialogNotarize.performClick()
        assertEquals(2, picked)
        assertEquals(null, shown<DialogListLayoutBinding>())
    }

    @Test
    fun typeWheelConfirmHandsOnPositionAndLabel() {
        var picked: Pair<Any, Any>? = null
        DialogFactory.create { d ->
            d.layoutId = R.layout.dialog_type
            // The action receives the inflated binding and the dialog, so the confirm listener can
            // dismiss the dialog it belongs to.
            d.action = { b: DialogTypeBinding, dialog: android.app.Dialog? ->
                b.wheelView.setData(TypeData.typeList)
                b.root.findViewById<android.view.View>(R.id.dialogNotarize)!!.setOnClickListener(PickerConfirmClickListener(b, { p, l -> picked = p to l }, dialog, 1))
            }
        }.show(activity)
        val b = shown<DialogTypeBinding>()!!
        // Setting the wheel to 2 makes confirm report that position together with the label that
        // TypeData.typeList gives it.
        b.wheelView.value = 2
        b.root.findViewById<android.view.View>(R.id.dialogNotarize)!!.performClick()
        assertEquals(2 to "稿酬所得", picked)
        assertEquals(null, shown<DialogTypeBinding>())
    }
}
