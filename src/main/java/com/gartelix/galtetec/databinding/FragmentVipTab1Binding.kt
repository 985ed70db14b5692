/*
 * Binds a layout to a close icon, a CountDownView and a price list, and keeps the page and a VipVm
 * under the names page and vm. setVariable fills those two fields from ids 30 and 39. The Impl's
 * constructor casts slots 1 to 3 of a four-slot array in the order of the ids, and its passes only
 * reset the dirty flag.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galtetec.fragment.Tab1VipFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.VipVm
import com.gartelix.galtetec.widget.CountDownView

abstract class FragmentVipTab1Binding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val ivClose: ImageView, @JvmField val countDownView: CountDownView, @JvmField val priceRv: RecyclerView
) : ViewDataBinding(bindingComponent, root, 0) {
    var page: Tab1VipFragment? = null
    /**
     * Named vm rather than viewModel, and accepted under id 39 instead of the 37 that
     * FragmentVipBinding takes. A setVariable call with 37 therefore returns false here.
     */
    var vm: VipVm? = null
}

/** Holds the page (variable 30) and its view model (39); the layout binds no expression. */
class FragmentVipTab1BindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentVipTab1Binding(bindingComponent, root, bindings[1] as ImageView, bindings[2] as CountDownView, bindings[3] as RecyclerView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds(R.id.ivClose, R.id.countDownView, R.id.priceRv)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        30 -> { page = variable as Tab1VipFragment?; true }
        // Any other id returns false, and a value that is not a VipVm throws ClassCastException.
        39 -> { vm = variable as VipVm?; true }
        else -> false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
