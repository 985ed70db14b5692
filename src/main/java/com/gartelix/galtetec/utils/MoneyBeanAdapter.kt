/*
 * Binds MoneyBean items to the item_dialog_money layout, passing the diff callback and the
 * DialogItemClickListener straight to CommonAdapter.
 */
package com.gartelix.galtetec.utils

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.MoneyBean

class MoneyBeanAdapter(itemCallback: DiffUtil.ItemCallback<MoneyBean>, listener: DialogItemClickListener) :
    CommonAdapter<MoneyBean>(
        2,
        itemCallback = itemCallback,
        listener = listener
    ) {

    // 列表项布局
    override fun layoutId(): Int = R.layout.item_dialog_money
}
