/*
 * Lists invoices loaded from InvoiceStorage, with an add button that launches AddInvoiceFragment's
 * editor and per-item edit and delete callbacks set on the adapter. The list is reloaded on every
 * resume and after each confirmed delete. reloadInvoices switches between the list and an empty
 * container depending on whether any invoices were loaded.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartelix.galtetec.adapter.InvoiceAdapter
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.databinding.FragmentTab3Binding
import com.gartelix.galtetec.utils.InvoiceStorage
import com.gartelix.galtetec.utils.setOnSingleClickListener

/**
 * 发票集
 */
class Tab3Fragment : MyBaseFragment<FragmentTab3Binding>() {

    val adapter by lazy { InvoiceAdapter() }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.tvAdd.setOnSingleClickListener {
            // 0L opens the editor for a new title.
            AddInvoiceFragment.InvoiceEditLauncher.startWithCreateTime(requireContext(), 0L)
        }

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = adapter
        adapter.onEditClick = Tab3CreateTimeAction(this)
        // Only the 确定 button deletes; the item is matched in storage by its createTime, and then
        // the whole list is reloaded.
        adapter.onDeleteClick = { item ->
            AbIosDialogTwo(requireContext())
                .builder()
                .setMessage("确定删除该发票？")
                .setPositiveButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                })
                .setNegativeButton("确定", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        InvoiceStorage.removeInvoiceByCreateTime(requireContext(), item.createTime)
                        reloadInvoices()
                    }
                })
                .apply { contentView.setPadding(2, 4, 6, 5) }.show()
        }
    }

    /**
     * Runs on every resume, so changes saved while another screen was in front show up when this
     * one returns.
     */
    override fun onResume() {
        super.onResume()
        reloadInvoices()
    }

    fun reloadInvoices() {
        val invoices = InvoiceStorage.loadInvoices(requireContext())
        adapter.submitList(invoices)
        mViewBinding.recyclerView.isVisible = invoices.isNotEmpty()
        mViewBinding.emptyContainer.isVisible = invoices.isEmpty()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
