package com.gartelix.galtetec.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.databinding.ItemInvoiceBinding
import com.gartelix.galtetec.utils.ClipboardHelper
import com.gartelix.galtetec.utils.setOnSingleClickListener

/**
 * Full invoice card with a copy button per field. Edit and delete taps are passed out through the
 * callbacks below.
 */
class InvoiceAdapter : BaseQuickAdapter<InvoiceData, DataBindingHolder<ItemInvoiceBinding>>() {

    /**
     * While these are null, edit and delete taps do nothing.
     */
    var onEditClick: ((InvoiceData) -> Unit)? = null
    var onDeleteClick: ((InvoiceData) -> Unit)? = null

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemInvoiceBinding> =
        DataBindingHolder(R.layout.item_invoice, parent)

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemInvoiceBinding>, position: Int, item: InvoiceData?
    ) {
        val b = holder.binding
        item ?: return

        b.tvCompanyName.text = item.companyName
        b.tvNum.text = item.invoiceNum
        b.tvAddress.text = item.companyAddress
        b.tvPhone.text = item.phoneNum
        b.tvBank.text = item.bank
        b.tvBankNum.text = item.bankNum

        // A blank field (empty or only whitespace) hides its whole row. For example, an address of
        // "  " is treated as absent.
        b.rowAddress.visibility = if (item.companyAddress.isBlank()) View.GONE else View.VISIBLE
        b.rowPhone.visibility   = if (item.phoneNum.isBlank())       View.GONE else View.VISIBLE
        b.rowBank.visibility    = if (item.bank.isBlank())           View.GONE else View.VISIBLE
        b.rowBankNum.visibility = if (item.bankNum.isBlank())        View.GONE else View.VISIBLE

        // Listeners are set again on every bind. Each closure then copies the item shown now, not
        // the item this recycled holder showed before.
        val ctx = holder.itemView.context
        b.ivCopyName.setOnSingleClickListener { ClipboardHelper.copyText(ctx, item.companyName) }
        b.ivCopyNum.setOnSingleClickListener { ClipboardHelper.copyText(ctx, item.invoiceNum) }
        b.ivCopyAddress.setOnSingleClickListener { ClipboardHelper.copyText(ctx, item.companyAddress) }
        b.ivCopyPhone.setOnSingleClickListener { ClipboardHelper.copyText(ctx, item.phoneNum) }
        b.ivCopyBank.setOnSingleClickListener { ClipboardHelper.copyText(ctx, item.bank) }
        b.ivCopyBankNum.setOnSingleClickListener { ClipboardHelper.copyText(ctx, item.bankNum) }

        // The callbacks are read when the tap happens, so setting them after binding still works.
        b.tvDelete.setOnSingleClickListener { onDeleteClick?.invoke(item) }
        b.tvEdit.setOnSingleClickListener { onEditClick?.invoke(item) }
    }
}
