/*
 * Binds a layout made of two matching blocks, each with a container, an image, a label and a text
 * input, and exposes all eight views as fields. inflate goes through DataBindingUtil to get the
 * concrete class, which maps the eight views from the root in one pass and passes them up in
 * order. No variables or observed fields are declared, so the binding tracks only whether a rebind
 * is pending.
 */
package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class FragmentRateConversionBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val layout1: View, @JvmField val ivImage: ImageView, @JvmField val tvName: TextView, @JvmField val editText1: EditText,
    @JvmField val layout2: View, @JvmField val imageName: ImageView, @JvmField val tvType: TextView, @JvmField val editText2: EditText
) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRateConversionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate_conversion, parent, attachToParent)
    }
}

/**
 * Slots 1 to 4 fill the first block and slots 5 to 8 the second. layout1 and layout2 are cast only
 * to View, so any view type is accepted for them.
 */
class FragmentRateConversionBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentRateConversionBinding(bindingComponent, root, bindings[1] as View, bindings[2] as ImageView, bindings[3] as TextView, bindings[4] as EditText, bindings[5] as View, bindings[6] as ImageView, bindings[7] as TextView, bindings[8] as EditText) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds(R.id.layout1, R.id.ivImage, R.id.tvName, R.id.edit_text1, R.id.layout2, R.id.image_name, R.id.tvType, R.id.edit_text2)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * hasPendingBindings is true from construction until the rebind requested in init has run.
     */
    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
