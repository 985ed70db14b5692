/*
 * Subclasses supply the layout, the binding variable id and the views. initView fills the price
 * grid from the view model's loadGoods and wires selection and payment. A tap on a row only marks
 * it as selected in the view model, and tvPay pays for whatever selectedGood holds.
 */
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gartelix.galtetec.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfo
import listener.OnItemClickListener

/**
 * The VIP page of layoutId(): the goods in three columns of priceRecyclerView() (rows of item_vip_price,
 * the good set as variable bindingVariableId()), a tap selects a good, the page's tvPay pays for the
 * selected one.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>(), OnItemClickListener {

    abstract fun layoutId(): Int

    abstract fun bindingVariableId(): Int

    abstract fun priceRecyclerView(): RecyclerView

    abstract fun protocolView(): TextView

    /** A member-state view the subclasses supply; the page shows none. */
    open fun createTextView(): TextView = TextView(requireContext())

    /** A colour for the status bar, or null to leave it. */
    open fun statusBarColor(): Int? = null

    /** The goods come in one page; kept in the list pages' shape. */
    open fun isLoadMoreEnabled() = false

    open fun addGoodDecoration(vipGoodRecyclerView: RecyclerView) {}

    open fun onVipStateChanged(isVip: Boolean) {}

    /** Called when goodInfo is selected; with pay, it is paid for. */
    open fun onGoodSelected(goodInfo: GoodInfo, pay: Boolean) {
        if (pay) mViewModel.pay(requireActivity(), goodInfo)
    }

    /**
     * The cast holds only if VB is the binding class that data binding generates for layoutId().
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(), container, false) as VB

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        statusBarColor()?.let { requireActivity().window.statusBarColor = it }
        // Each row binds a VipGood, and this fragment receives the item clicks.
        val adapter = object : CommonAdapter<VipGood>(bindingVariableId(), ListHelper.getSimpleItemCallback(), this) {
            override fun layoutId() = R.layout.item_vip_price
        }
        priceRecyclerView().let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            // The decoration hook runs after the layout manager is set and before the adapter
            // attaches.
            addGoodDecoration(it)
            it.adapter = adapter
        }
        // The pay view is optional: a layout without tvPay has no pay action, and with nothing
        // selected a tap does nothing.
        view.findViewById<View?>(R.id.tvPay)?.setOnClickListener {
            mViewModel.selectedGood.value?.let { onGoodSelected(it.goodInfo, true) }
        }
        mViewModel.isVip.observe(viewLifecycleOwner) { onVipStateChanged(it) }
        // loadGoods returns the cached list on later calls, so recreating the view resubmits the
        // same goods.
        mViewModel.launch { mViewModel.loadGoods() }.onSuccess { adapter.submitList(it) }
    }

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val good = item as VipGood
        // Clearing the previous mark first keeps a single row marked; tapping the marked row
        // clears and then sets it again, so it stays selected.
        mViewModel.selectedGood.value?.select?.set(false)
        good.select.set(true)
        mViewModel.selectedGood.value = good
        // pay is false here, so selection alone never starts a payment.
        onGoodSelected(good.goodInfo, false)
    }
}
