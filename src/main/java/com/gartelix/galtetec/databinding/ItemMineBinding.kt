/*
 * Binds a single-text row whose one variable, id 37, can be any object shown by its toString.
 * setVariable stores it, marks the binding dirty and requests a rebind. executeBindings clears the
 * flag and writes the text.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class ItemMineBinding(bindingComponent: DataBindingComponent?, root: View, @JvmField val tvName: TextView) : ViewDataBinding(bindingComponent, root, 0)

class ItemMineBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemMineBinding(bindingComponent, root, bindings[1] as TextView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds(R.id.tvName)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    /**
     * Holds the last item given through setVariable. It is not observed, so changes inside it show
     * only after another set or invalidateAll.
     */
    private var viewModel: Any? = null
    /** The row's item (variable 37, e.g. a city) shows as its text. */
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 37).also { if (it) { viewModel = variable; synchronized(this) { mDirtyFlags = 1L }; requestRebind() } }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * With no item yet the text keeps whatever the layout gave it; a city string such as 北京 is
     * shown as it is.
     */
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L }; viewModel?.let { tvName.text = it.toString() } }
}
