/*
 * Binds the second tab layout to its list and its empty-state image and offers them as fields.
 * inflate goes through DataBindingUtil and passes attachToParent straight on. The Impl declares no
 * variables and writes to no view, so its passes only clear the dirty flag that invalidateAll set.
 */
package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R

abstract class FragmentTab2Binding(
    bindingComponent: DataBindingComponent?, root: View, @JvmField val recyclerView: RecyclerView, @JvmField val ivEmpty: ImageView
) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTab2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab2, parent, attachToParent)
    }
}

/**
 * The array has three slots. Slots 1 and 2 are read in the order the two ids are listed below, so
 * both lists must change together, or the casts throw ClassCastException.
 */
class FragmentTab2BindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentTab2Binding(bindingComponent, root, bindings[1] as RecyclerView, bindings[2] as ImageView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds(R.id.recyclerView, R.id.ivEmpty)))

    init {
        // Drops the root's plain tag, lets setRootTag link the root to this binding, then asks for
        // the first pass.
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
