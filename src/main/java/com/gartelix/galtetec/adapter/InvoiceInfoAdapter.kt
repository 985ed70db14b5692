/*
 * Lists InvoiceGoodInfo lines in item_invoice_info rows, showing each good's name, invoice type
 * and quantity. The library inflates each row through a DataBindingHolder, and onBindViewHolder
 * fills it only when the item is non-null, leaving a recycled row unchanged otherwise.
 */
package com.gartelix.galtetec.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.InvoiceGoodInfo
import com.gartelix.galtetec.databinding.ItemInvoiceInfoBinding

class InvoiceInfoAdapter : BaseQuickAdapter<InvoiceGoodInfo, DataBindingHolder<ItemInvoiceInfoBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInvoiceInfoBinding> {
        return DataBindingHolder(R.layout.item_invoice_info, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInvoiceInfoBinding>,
        position: Int,
        item: InvoiceGoodInfo?
    ) {
        holder.binding.let {
            if (item != null) {
                // The quantity gets an x prefix by string concatenation, so an amount of 3 reads
                // "x3".
                it.tvNum.text = "x"+item.amount
                it.tvName.text = item.name
                it.tvType.text = item.invoiceType
            }
        }
    }
}
