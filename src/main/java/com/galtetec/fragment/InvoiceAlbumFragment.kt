package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.databinding.FragmentInvoiceAlbumBinding
import com.gartelix.galtetec.utils.AdHelper
import com.gartelix.galtetec.utils.WindowUtils
import com.gartelix.galtetec.vm.InvoiceAlbumVm
import org.koin.android.viewmodel.ext.android.viewModel

class InvoiceAlbumFragment : BaseListFragment() {
    private val viewModel: InvoiceAlbumVm by viewModel()
    private val adapter = com.welsalia.base.arch.list.c.a(this, R.layout.item_home_page_bean)

    override fun r(): j.b_2.a_2 {
        val layoutConfig = super.r()
        layoutConfig.f = 2131558554
        return layoutConfig
    }

    override fun k(): Boolean {
        return false
    }

    override fun t() = adapter

    override fun q(): InvoiceAlbumVm {
        return viewModel
    }

    override fun l(view: View, savedInstanceState: Bundle?) {
        super.l(view, savedInstanceState)
        WindowUtils.setup(requireActivity())
        AdHelper.showAdThen(requireContext(), "inter_invoice_album", null)
        (h() as FragmentInvoiceAlbumBinding).setLifecycleOwner(viewLifecycleOwner)
        (h() as FragmentInvoiceAlbumBinding).setPage(this)
        (h() as FragmentInvoiceAlbumBinding).setViewModel(viewModel)

        val binding = h() as FragmentInvoiceAlbumBinding
        binding.baseTitle.setTitle("发票夹")
        binding.baseTitle.setTitleColor(resources.getColor(R.color.white, null))
        binding.baseTitle.setBackRes(R.drawable.ic_back)

        val model: BaseListViewModel = q()
        // These fields are zeroed before the FETCH load is requested, so that load starts from
        // these values.
        model.i = 0
        model.k = 0
        model.j = 0
        model.m(LoadType.FETCH)

        d_3?.j("")
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returning from InvoiceDetailsFragment, so the list
        // reflects changes made while away.
        viewModel.reloadData()
    }

    override fun c(
        itemView: View, view: View, t: Any, position: Int
    ) {
        val invoice = t as HomePageBean

        // A null selectMode counts as not selecting; in select mode a tap toggles the item's
        // status instead of opening its details.
        if (viewModel.selectMode.value == true) {
            invoice.status.set(!invoice.status.get())

            // Only this row is redrawn because the status was flipped in place on the same item.
            adapter.notifyItemChanged(position)
        } else {
            InvoiceDetailsFragment.Launcher.start(requireContext(), invoice)
        }
    }

    fun selectAlbumType(type: Int) {
        viewModel.albumType.value = type

        // Setting albumType alone does not reload here, so the reload is requested explicitly.
        viewModel.reloadData()
    }
}
