/*
 * Gives an invoice list row's three texts, company name, tvDef and number, as fields of a data
 * binding. The public constructor maps the inflated root, the implementation casts slots 1 to 3
 * into the base, and init tags the root and schedules a first rebind. With no variables,
 * executeBindings only clears the dirty flag and the holder writes the texts.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class ItemInvoiceListBinding(
    bindingComponent: DataBindingComponent?, root: View, @JvmField val tvCompanyName: TextView, @JvmField val tvDef: TextView, @JvmField val tvNum: TextView
) : ViewDataBinding(bindingComponent, root, 0)

class ItemInvoiceListBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemInvoiceListBinding(bindingComponent, root, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds(R.id.tvCompanyName, R.id.tvDef, R.id.tvNum)))

    init {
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
