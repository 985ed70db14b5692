/*
 * Gathers helpers for clicks, dialogs and dates. showListDialog has DialogFactory create a
 * CommonBindDialog with a ListDialogConfig and shows it on the activity. The config sets the
 * layout, width, gravity and the action that fills the list. parseChineseDate turns a date text
 * into epoch milliseconds.
 */
package com.gartelix.galtetec.utils

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.DialogBean
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import java.text.SimpleDateFormat
import java.util.Date

fun View.setOnSingleClickListener(clickListener: ((View) -> Unit)?) {
    // Each call wraps a new SingleClickListener and replaces any listener the view had.
    setOnClickListener(SingleClickListener(clickListener, this,0))
}
fun showListDialog(
    fragmentActivity: FragmentActivity,
    title: String,
    list: List<DialogBean>,
    onClickNotarize: (Int) -> Unit) {
    DialogFactory.create(ListDialogConfig(fragmentActivity, title, list, onClickNotarize))
        .show(fragmentActivity)
}
/**
 * Parses text in the yyyy年MM月dd日 form using the default locale and time zone. It returns epoch
 * milliseconds at local midnight. Single-digit months and days also parse. If parsing fails, the
 * current time is returned, not 0.
 */
fun String.parseChineseDate(): Long {
    val pattern = "yyyy年MM月dd日"
    // A new SimpleDateFormat is made on every call, so calls on different threads share no
    // formatter state.
    val format = SimpleDateFormat(pattern)
    var date = Date()
    try {
        date = format.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return date?.time ?: 0
}

/**
 * Builds the list dialog from dialog_list_layout and ListDialogAction. showListDialog shows it for
 * the given activity.
 */
class ListDialogConfig(
    private val fragmentActivity: FragmentActivity,
    private val title: String,
    private val list: List<DialogBean>,
    private val onClickNotarize: (Int) -> Unit,
) : (CommonBindDialog) -> Unit {

    override fun invoke(dialog: CommonBindDialog) {
        dialog.layoutId = R.layout.dialog_list_layout
        dialog.setWidthScale(1F)
        dialog.setGravity(Gravity.BOTTOM)
        // ListDialogAction gets the same activity, title, list and callback that showListDialog
        // was given.
        dialog.action = ListDialogAction(fragmentActivity, title, list, onClickNotarize)
    }

}
