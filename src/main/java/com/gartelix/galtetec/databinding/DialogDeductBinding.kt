/*
 * Binding for the deduction dialog: maps the title, close, confirm and list views from the layout,
 * and holds a MorDetailVm set through the data-binding variable call.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.MorDetailVm

abstract class DialogDeductBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val dialogTitle: TextView, @JvmField val dialogClose: TextView, @JvmField val dialogNotarize: TextView, @JvmField val recyclerView: RecyclerView
) : ViewDataBinding(bindingComponent, root, 0) {
    /** The deduction detail's view model, held for the dialog; the rows are bound by their adapter. */
    var vm: MorDetailVm? = null
}

class DialogDeductBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    DialogDeductBinding(bindingComponent, root, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as RecyclerView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds(R.id.dialogTitle, R.id.dialogClose, R.id.dialogNotarize, R.id.recyclerView)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 39).also { if (it) vm = variable as MorDetailVm? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
