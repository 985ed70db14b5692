/*
 * Keeps every stored invoice title in invoices, with currentIndex as a cursor into it. reload
 * refills both from InvoiceStorage, and show copies the title under the cursor into the fields and
 * the default mark. Every button is a separate click class given this fragment, and the companion
 * functions let them delete or advance. isEditing's setter is the one place that changes the
 * fields' enabled state and tvEdit's label, which is why initView assigns it before loading.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.R
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.databinding.FragmentInvoiceDetailBinding
import com.gartelix.galtetec.utils.InvoiceStorage
import com.gartelix.galtetec.utils.setOnSingleClickListener
import com.welsalia.base.arch.BackClickListener

/** 抬头详情: the stored title of intent_create_time; tvNext steps on to the next stored title. */
class InvoiceDetailFragment : MyBaseFragment<FragmentInvoiceDetailBinding>() {
    /**
     * Replaced whole by each reload; nothing here writes it back to storage.
     */
    var invoices = mutableListOf<InvoiceData>()
    var currentIndex = 0
    /**
     * Mirrors the shown title's isDef; show sets it each time.
     */
    var isDefault = false

    /** While editing, the fields take input and tvEdit saves. */
    var isEditing = false
        set(value) {
            field = value
            mViewBinding.run { listOf(etName, etNum, etAddress, etPhone, etBank, etBankNum) }.forEach { it.isEnabled = value }
            mViewBinding.tvEdit.text = if (value) "保存" else "编辑"
        }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.run {
            ivBack.setOnClickListener(BackClickListener(this@InvoiceDetailFragment, 0))
            ivCopy.setOnSingleClickListener(DetailCopyNumberClick(this@InvoiceDetailFragment))
            ivDef.setOnSingleClickListener(ToggleDefaultClick(this@InvoiceDetailFragment, this))
            tvEdit.setOnSingleClickListener(InvoiceDetailSaveClick(this@InvoiceDetailFragment))
            tvDelete.setOnSingleClickListener(DetailDeleteClick(this@InvoiceDetailFragment))
            tvAdd.setOnSingleClickListener(DetailAddClick(this@InvoiceDetailFragment))
            tvNext.setOnSingleClickListener(DetailLoadMoreClick(this@InvoiceDetailFragment))
        }
        // Goes through the setter, which disables the fields and labels tvEdit 编辑; the property's
        // default alone would not touch the views.
        isEditing = false
        reload()
    }

    /** Reads the stored titles again and shows the one of intent_create_time. */
    fun reload() {
        invoices = InvoiceStorage.loadInvoices(requireContext())
        val createTime = arguments?.getLong("intent_create_time")
        // getLong gives 0 when the key is absent, and a null arguments gives null. When nothing
        // matches, indexOfFirst returns -1 and coerceAtLeast(0) falls back to the first title.
        currentIndex = invoices.indexOfFirst { it.createTime == createTime }.coerceAtLeast(0)
        show()
    }

    private fun show() {
        // An empty list shows nothing and leaves the fields as they were.
        val invoice = invoices.getOrNull(currentIndex) ?: return
        isDefault = invoice.isDef
        mViewBinding.run {
            etName.setText(invoice.companyName)
            etNum.setText(invoice.invoiceNum)
            etAddress.setText(invoice.companyAddress)
            etPhone.setText(invoice.phoneNum)
            etBank.setText(invoice.bank)
            etBankNum.setText(invoice.bankNum)
            ivDef.setImageResource(if (isDefault) R.drawable.check_s else R.drawable.check_n)
        }
    }

    /**
     * Plain functions taking the fragment, for the click classes; both work on the fragment's
     * current list and cursor.
     */
    companion object {
        /** Deletes the title shown and closes the screen. */
        fun deleteInvoice(fragment: InvoiceDetailFragment) = fragment.run {
            // Removes by createTime, so the store's own order does not matter;
            // invoices[currentIndex] throws when the list is empty.
            InvoiceStorage.removeInvoiceByCreateTime(requireContext(), invoices[currentIndex].createTime)
            goBack()
        }

        /** Shows the next stored title; false when there is none. */
        fun hasMoreInvoices(fragment: InvoiceDetailFragment) = fragment.run {
            (currentIndex < invoices.lastIndex).also { if (it) { currentIndex++; show() } }
        }
    }
}
