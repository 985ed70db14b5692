/*
 * Ties the receipt details layout to eight of its views by id and offers them as fields, with no
 * variables and no expressions. inflate goes through DataBindingUtil, which builds the Impl. The
 * Impl's constructor maps the ids into an array and casts each slot to its field. After that it
 * only tracks whether a pass is owed, and executeBindings clears that flag without writing to any
 * view.
 */
package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class FragmentReceiptDetailsBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val ivBack: View, @JvmField val llRoot: View, @JvmField val tvName: TextView, @JvmField val tvAmount: TextView,
    @JvmField val tvMsg: TextView, @JvmField val tvDate: TextView, @JvmField val tvPic: View, @JvmField val tvPdf: View
) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentReceiptDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_details, parent, attachToParent)
    }
}

/**
 * Slots 1 to 8 are cast in the same order as the ids listed in the constructor below, so adding or
 * moving a view means changing both lists together. A view of another type at one of those ids
 * throws ClassCastException while the binding is built.
 */
class FragmentReceiptDetailsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentReceiptDetailsBinding(bindingComponent, root, bindings[1] as View, bindings[2] as View, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView, bindings[7] as View, bindings[8] as View) {
    /**
     * A nonzero value means a pass is owed. invalidateAll in init replaces the -1 with 1, and
     * executeBindings sets it back to 0.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds(R.id.ivBack, R.id.ll_root, R.id.tvName, R.id.tvAmount, R.id.tvMsg, R.id.tvDate, R.id.tvPic, R.id.tvPdf)))

    init {
        // Drops the root's plain tag before setRootTag links the root to this binding, then
        // invalidateAll schedules the first pass.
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
