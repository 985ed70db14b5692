/*
 * Forwards a tapped list item to a callback and then dismisses the dialog, if there is one.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import android.view.View
import com.gartelix.galtetec.data.MoneyBean
import listener.OnItemClickListener
import units.SelectBean

class DialogItemClickListener(
    private val call: (Any) -> Unit,
    private val dialog: Dialog?,
    private val type: Int,
) : OnItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // Type 0 expects MoneyBean items and any other type expects SelectBean. A mismatched item
        // throws ClassCastException before the callback runs.
        if (type == 0) {
            (item as MoneyBean).let {
                call.invoke(it)
                dialog?.dismiss()
            }
        } else {
            (item as SelectBean).let {
                call.invoke(it)
                dialog?.dismiss()
            }
        }
    }
}
