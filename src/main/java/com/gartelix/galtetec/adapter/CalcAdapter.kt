/*
 * Binds each CalcData item to an item_calc row in a BaseQuickAdapter list, showing its image
 * resource and title. The library first calls onCreateViewHolder to inflate the row through a
 * DataBindingHolder, then onBindViewHolder with the item for each position.
 */
package com.gartelix.galtetec.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.CalcData
import com.gartelix.galtetec.databinding.ItemCalcBinding

class CalcAdapter : BaseQuickAdapter<CalcData, DataBindingHolder<ItemCalcBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCalcBinding> {
        return DataBindingHolder(R.layout.item_calc, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemCalcBinding>,
        position: Int,
        item: CalcData?
    ) {
        holder.binding.let {
            // A null item sets nothing, so the recycled row keeps the image and text from its
            // previous bind.
            if (item != null) {
                it.imageName.setImageResource(item.imgRes)
                it.textContent.text = item.title
            }
        }
    }
}
