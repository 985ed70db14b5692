/*
 * Binds a layout to a title bar, a price list and a protocol text, and lets setVariable store the
 * page and its view model in public fields. The Impl maps the three ids into a four-slot array and
 * casts slots 1 to 3 to the fields. It tracks only a pending-pass flag, and its passes write to no
 * view.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtetec.fragment.VipFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.VipVm
import com.gartelix.galtetec.widget.BaseTitleView

abstract class FragmentVipBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val baseTitle: BaseTitleView, @JvmField val priceRv: RecyclerView, @JvmField val tvProtocol: TextView
) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Plain fields, so assigning them directly has the same effect as setVariable: the value is
     * stored and no pass is scheduled.
     */
    var page: VipFragment? = null
    var viewModel: VipVm? = null
}

/** Holds the page (variable 30) and its view model (37); the layout binds no expression. */
class FragmentVipBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentVipBinding(bindingComponent, root, bindings[1] as BaseTitleView, bindings[2] as RecyclerView, bindings[3] as TextView) {
    private var mDirtyFlags = -1L

    /**
     * Slots 1 to 3 follow the order baseTitle, priceRv, tvProtocol. A view of another type at one
     * of those ids throws ClassCastException on construction.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds(R.id.baseTitle, R.id.priceRv, R.id.tvProtocol)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    /**
     * Other ids return false. A mismatched type throws ClassCastException, and null clears the
     * field without a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        30 -> { page = variable as VipFragment?; true }
        37 -> { viewModel = variable as VipVm?; true }
        else -> false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
