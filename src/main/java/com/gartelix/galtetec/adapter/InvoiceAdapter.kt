/*
 * Renders InvoiceData entries as item_invoice cards with company name, invoice number, address,
 * phone, bank and bank number, each next to a copy icon that puts just that field on the clipboard
 * through ClipboardHelper. Rows for the four optional fields are hidden when blank. Edit and
 * delete taps are not handled here; they are passed to the onEditClick and onDeleteClick callbacks
 * that the owner assigns.
 */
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

class InvoiceAdapter : BaseQuickAdapter<InvoiceData, DataBindingHolder<ItemInvoiceBinding>>() {

    /**
     * Both callbacks are read when a tap happens, not at bind time, so assigning them after rows
     * are bound still takes effect; while null, the taps do nothing.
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
        val binding = holder.binding
        // Nothing is bound for a null item, so the row keeps whatever an earlier bind left in it.
        item ?: return

        binding.tvCompanyName.text = item.companyName
        binding.tvNum.text = item.invoiceNum
        binding.tvAddress.text = item.companyAddress
        binding.tvPhone.text = item.phoneNum
        binding.tvBank.text = item.bank
        binding.tvBankNum.text = item.bankNum

        // isBlank also counts whitespace-only text as empty, so an address of "  " hides its row
        // just like ""; the name and number rows have no such check.
        binding.rowAddress.visibility = if (item.companyAddress.isBlank()) View.GONE else View.VISIBLE
        binding.rowPhone.visibility   = if (item.phoneNum.isBlank())       View.GONE else View.VISIBLE
        binding.rowBank.visibility    = if (item.bank.isBlank())           View.GONE else View.VISIBLE
        binding.rowBankNum.visibility = if (item.bankNum.isBlank())        View.GONE else View.VISIBLE

        val context = holder.itemView.context
        // Listeners are set again on every bind and capture this item, so a recycled row copies
        // the fields of its current item, not of one it showed before.
        binding.ivCopyName.setOnSingleClickListener { ClipboardHelper.copyText(context, item.companyName) }
        binding.ivCopyNum.setOnSingleClickListener { ClipboardHelper.copyText(context, item.invoiceNum) }
        binding.ivCopyAddress.setOnSingleClickListener { ClipboardHelper.copyText(context, item.companyAddress) }
        binding.ivCopyPhone.setOnSingleClickListener { ClipboardHelper.copyText(context, item.phoneNum) }
        binding.ivCopyBank.setOnSingleClickListener { ClipboardHelper.copyText(context, item.bank) }
        binding.ivCopyBankNum.setOnSingleClickListener { ClipboardHelper.copyText(context, item.bankNum) }

        binding.tvDelete.setOnSingleClickListener { onDeleteClick?.invoke(item) }
        binding.tvEdit.setOnSingleClickListener { onEditClick?.invoke(item) }
    }
}
