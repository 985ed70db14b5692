/*
 * Shows InvoiceData entries in a compact item_invoice_list row with company name, invoice number
 * and a marker visible only on entries flagged isDef. Row taps are wired by overriding
 * bindViewClickListener without calling the base version, setting one listener from e(3,
 * viewHolder, this) on the whole item view.
 */
package com.gartelix.galtetec.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ui.e
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.databinding.ItemInvoiceListBinding

class InvoiceListAdapter : BaseQuickAdapter<InvoiceData, DataBindingHolder<ItemInvoiceListBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemInvoiceListBinding> {
        return DataBindingHolder(R.layout.item_invoice_list, parent)
    }

    /** A row tap goes through e case 3 (the merged item click). */
    override fun bindViewClickListener(viewHolder: DataBindingHolder<ItemInvoiceListBinding>, viewType: Int) =
        viewHolder.itemView.setOnClickListener(e(3, viewHolder, this))

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInvoiceListBinding>,
        position: Int,
        item: InvoiceData?
    ) {
        holder.binding.let {
            if (item != null) {
                it.tvCompanyName.text = item.companyName
                it.tvNum.text = item.invoiceNum
                // GONE rather than INVISIBLE lets unflagged rows drop the marker's space; setting
                // visibility on every bind stops a recycled row from keeping an earlier item's
                // marker.
                it.tvDef.visibility = if (item.isDef) View.VISIBLE else View.GONE
            }
        }
    }
}
