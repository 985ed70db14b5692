/*
 * Makes the clicked item the selected one: it clears selectStatus on every bean in the list, then
 * sets it on the clicked item.
 */
package com.gartelix.galtetec.utils

import android.view.View
import com.gartelix.galtetec.data.DialogBean
import listener.OnItemClickListener

class SingleSelectItemListener(val beans: List<DialogBean>): OnItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        item as DialogBean
        beans.forEach {
            // Beans whose selectStatus is null are skipped.
            it.selectStatus?.set(false)
        }
        item.selectStatus?.set(true)
    }

}
