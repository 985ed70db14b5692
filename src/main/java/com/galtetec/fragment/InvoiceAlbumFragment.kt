/*
 * Lists stored invoice items in a single page with no load-more, using a Koin-provided
 * InvoiceAlbumVm and an adapter built from item_home_page_bean. initView wires the data binding
 * and sets up the title bar. It then resets the view model's paging counters and starts a FETCH
 * load, and onResume reloads the data each time the fragment comes back. Tapping an item toggles
 * its selection while the view model is in select mode, and otherwise opens its details.
 * selectAlbumType changes the album type and reloads.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.createPageAdapter
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.databinding.FragmentInvoiceAlbumBinding
import com.gartelix.galtetec.utils.AdHelper
import com.gartelix.galtetec.utils.WindowUtils
import com.gartelix.galtetec.vm.InvoiceAlbumVm
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoiceAlbumFragment : BaseListFragment() {
    private val viewModel: InvoiceAlbumVm by viewModel()
    private val adapter = createPageAdapter(R.layout.item_home_page_bean)

    override fun listConfig(): BaseListFragment.ListConfig {
        // Keeps the base configuration and only swaps in the empty-list layout.
        val layoutConfig = super.listConfig()
        layoutConfig.emptyLayoutId = R.layout.empty_list_layout
        return layoutConfig
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getAdapter() = adapter

    override fun layoutId() = R.layout.fragment_invoice_album

    override val mViewModel: InvoiceAlbumVm get() {
        return viewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        WindowUtils.setup(requireActivity())
        AdHelper.showAdThen(requireContext(), "inter_invoice_album", null)
        (mViewBinding as FragmentInvoiceAlbumBinding).setLifecycleOwner(viewLifecycleOwner)
        (mViewBinding as FragmentInvoiceAlbumBinding).setPage(this)
        (mViewBinding as FragmentInvoiceAlbumBinding).setViewModel(viewModel)

        val binding = mViewBinding as FragmentInvoiceAlbumBinding
        binding.baseTitle.setTitle("发票夹")
        binding.baseTitle.setTitleColor(resources.getColor(R.color.white, null))
        binding.baseTitle.setBackRes(R.drawable.ic_back)

        // The counters are zeroed before state(LoadType.FETCH) is called, so the FETCH runs with
        // all three at 0.
        val model: BaseListViewModel = mViewModel
        model.pageNumber = 0
        model.pageSize = 0
        model.totalCount = 0
        model.state(LoadType.FETCH)

        topBar?.setText("")
    }


    override fun onResume() {
        super.onResume()
        viewModel.reloadData()
    }

    override fun onItemClick(
        itemView: View, view: View, item: Any, position: Int
    ) {
        val invoice = item as HomePageBean

        // A null selectMode value counts as not selecting, so the tap opens the details screen.
        if (viewModel.selectMode.value == true) {
            invoice.status.set(!invoice.status.get())

            // Only this row is redrawn, so its selection state shows the flipped status.
            adapter.notifyItemChanged(position)
        } else {
            InvoiceDetailsFragment.Launcher.start(requireContext(), invoice)
        }
    }

    fun selectAlbumType(type: Int) {
        viewModel.albumType.value = type

        viewModel.reloadData()
    }
}
