/*
 * Binds an item layout to an image and a text view and offers them as fields. The layout has no
 * variables, so setVariable refuses every id and executeBindings writes nothing.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class ItemCalcBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val imageName: ImageView, @JvmField val textContent: TextView
) : ViewDataBinding(bindingComponent, root, 0)

/**
 * The three-slot array holds the image at slot 1 and the text at slot 2, matching the order of
 * image_name and text_content below. A view of another type there throws ClassCastException on
 * construction.
 */
class ItemCalcBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemCalcBinding(bindingComponent, root, bindings[1] as ImageView, bindings[2] as TextView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds(R.id.image_name, R.id.text_content)))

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
