/*
 * Binds a layout holding two row containers, each with an image, plus two text labels, and exposes
 * the six views as fields on an abstract type. The concrete class gathers the views from the root
 * in one mapBindings pass and hands them to the abstract constructor in a fixed order. With no
 * variables and no observed fields, its only state is a dirty flag.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class DialogVipWlBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val llWechat: LinearLayout, @JvmField val ivWechat: ImageView, @JvmField val llAli: LinearLayout, @JvmField val ivAli: ImageView, @JvmField val tvClose: TextView, @JvmField val tvPay: TextView
) : ViewDataBinding(bindingComponent, root, 0)

/**
 * Slot 0 of bindings is not read. Slots 1 to 6 are cast to the types the abstract constructor
 * takes, so a layout whose views have other types throws ClassCastException here.
 */
class DialogVipWlBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    DialogVipWlBinding(bindingComponent, root, bindings[1] as LinearLayout, bindings[2] as ImageView, bindings[3] as LinearLayout, bindings[4] as ImageView, bindings[5] as TextView, bindings[6] as TextView) {
    /**
     * The flag is -1 until init runs invalidateAll, which sets it to 1. executeBindings resets it
     * to 0, and hasPendingBindings reports any non-zero value as pending.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds(R.id.llWechat, R.id.ivWechat, R.id.llAli, R.id.ivAli, R.id.tvClose, R.id.tvPay)))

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
