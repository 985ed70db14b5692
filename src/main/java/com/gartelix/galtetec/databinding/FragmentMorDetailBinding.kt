/*
 * Binds a layout with one text input and six text labels and exposes them as fields. inflate goes
 * through DataBindingUtil. The concrete class collects the seven views in one mapBindings pass and
 * passes them to the abstract constructor. With no variables or observed fields, each requested
 * rebind only clears the dirty flag.
 */
package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class FragmentMorDetailBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val editTotal: EditText, @JvmField val tvDate: TextView, @JvmField val deduct: TextView,
    @JvmField val tvResult1: TextView, @JvmField val beforeDeduct: TextView, @JvmField val afterDeduct: TextView, @JvmField val tvCity: TextView
) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMorDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mor_detail, parent, attachToParent)
    }
}

/**
 * Slots 1 to 7 hold the views in the order their ids are listed below; slot 0 is not read.
 */
class FragmentMorDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentMorDetailBinding(bindingComponent, root, bindings[1] as EditText, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView, bindings[7] as TextView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds(R.id.edit_total, R.id.tvDate, R.id.deduct, R.id.tvResult1, R.id.before_deduct, R.id.after_deduct, R.id.tvCity)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Example: after init, mDirtyFlags is 1, so hasPendingBindings is true until the requested
     * rebind runs executeBindings and sets the flag to 0.
     */
    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
