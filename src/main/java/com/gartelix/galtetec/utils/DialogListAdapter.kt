/*
 * Binds DialogBean items to the item_dialog layout, passing the diff callback and the
 * single-select listener straight to CommonAdapter.
 */
package com.gartelix.galtetec.utils

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.DialogBean

class DialogListAdapter(itemCallback: DiffUtil.ItemCallback<DialogBean>, listener: SingleSelectItemListener) :
    CommonAdapter<DialogBean>(
        37,
        itemCallback = itemCallback,
        listener = listener
    ) {

    // 列表项布局
    override fun layoutId(): Int = R.layout.item_dialog
}
