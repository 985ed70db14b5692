/*
 * Binds a details layout with back, delete and image views, seven text labels and two row
 * containers. The abstract class holds the views as public fields and offers inflate through
 * DataBindingUtil, which creates the concrete binding for the layout. The concrete class fills the
 * fields from one mapBindings pass over the root. No variables are declared, so the binding's only
 * state is a dirty flag that init raises and each rebind clears.
 */
package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class FragmentInvoiceDetailsBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val ivBack: ImageView, @JvmField val ivDelete: ImageView, @JvmField val ivImage: ImageView,
    @JvmField val tvInvoiceType: TextView, @JvmField val tvSeller: TextView, @JvmField val tvBuyer: TextView,
    @JvmField val tvAmount: TextView, @JvmField val tvDate: TextView, @JvmField val tvCode: TextView, @JvmField val tvNumber: TextView,
    @JvmField val rowTitle: LinearLayout, @JvmField val rowDate: LinearLayout
) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        /**
         * DataBindingUtil.inflate returns whatever binding the layout resolves to, and the
         * declared return type turns that into a cast that fails if the layout maps to another
         * class. Attaching to the parent is left to the inflater.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoiceDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_details, parent, attachToParent)
    }
}

/**
 * The twelve casts read slots 1 to 12; slot 0 is not read.
 */
class FragmentInvoiceDetailsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentInvoiceDetailsBinding(
        bindingComponent, root, bindings[1] as ImageView, bindings[2] as ImageView, bindings[3] as ImageView, bindings[4] as TextView, bindings[5] as TextView,
        bindings[6] as TextView, bindings[7] as TextView, bindings[8] as TextView, bindings[9] as TextView, bindings[10] as TextView, bindings[11] as LinearLayout, bindings[12] as LinearLayout
    ) {
    private var mDirtyFlags = -1L

    /**
     * The array size of 13 is one more than the twelve ids listed. The ids appear in the same
     * order as the slots the primary constructor reads, so reordering either list gives fields the
     * wrong views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 13, null, viewIds(
                R.id.ivBack, R.id.ivDelete, R.id.ivImage, R.id.tvInvoiceType, R.id.tvSeller,
                R.id.tvBuyer, R.id.tvAmount, R.id.tvDate, R.id.tvCode, R.id.tvNumber, R.id.rowTitle, R.id.rowDate
            )
        )
    )

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The lock keeps flag reads and writes consistent when invalidateAll and executeBindings run
     * on different threads.
     */
    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
