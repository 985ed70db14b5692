/*
 * Shows the saved invoice titles in a scrolling list. When the view is built, it asks AdHelper for
 * the "inter_invoice_list" ad with no follow-up action and sets the page title. It then attaches
 * an adapter, whose item clicks go to a listener bound to this fragment, and fills the list from
 * InvoiceStorage.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.AdapterItemClickListener
import com.gartelix.galtetec.adapter.InvoiceListAdapter
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.databinding.FragmentInvoiceListBinding
import com.gartelix.galtetec.utils.InvoiceStorage
import com.gartelix.galtetec.utils.AdHelper

class InvoiceListFragment : MyBaseFragment<FragmentInvoiceListBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        AdHelper.showAdThen(requireContext(), "inter_invoice_list", null)

        mViewBinding.baseTitle.setTitle("发票抬头")

        mViewBinding.recyclerView.apply {
            val adapter = InvoiceListAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // The listener is given both this fragment and the adapter whose clicks it handles.
            adapter.setOnItemClickListener(AdapterItemClickListener(this@InvoiceListFragment, adapter))
            // The list is filled only here, when the view is built, so invoices saved later appear
            // once the view is built again.
            adapter.submitList(InvoiceStorage.loadInvoices(requireContext()))
        }
    }
}
