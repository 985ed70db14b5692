/*
 * Binds a form layout with a back control, two text inputs, two text labels, an add control and a
 * commit control. inflate goes through DataBindingUtil. The concrete class fills the seven fields
 * from one mapBindings pass, and since it has no variables it keeps only a dirty flag.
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

/**
 * ivBack, ivAdd and tvCommit are typed as plain View. Callers can set click listeners on them
 * directly but need a cast for image or text methods.
 */
abstract class FragmentReceiptBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val ivBack: View, @JvmField val editText: EditText, @JvmField val tvName: TextView, @JvmField val ivAdd: View,
    @JvmField val tvDate: TextView, @JvmField val editText1: EditText, @JvmField val tvCommit: View
) : ViewDataBinding(bindingComponent, root, 0) {
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentReceiptBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt, parent, attachToParent)
    }
}

/**
 * There are eight slots for seven ids. Slot 0 is not read, and slots 1 to 7 follow the id order
 * below.
 */
class FragmentReceiptBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentReceiptBinding(bindingComponent, root, bindings[1] as View, bindings[2] as EditText, bindings[3] as TextView, bindings[4] as View, bindings[5] as TextView, bindings[6] as EditText, bindings[7] as View) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds(R.id.ivBack, R.id.edit_text, R.id.tvName, R.id.ivAdd, R.id.tvDate, R.id.edit_text1, R.id.tvCommit)))

    init {
        // The plain tag is cleared after mapBindings has read the views. setRootTag then leaves
        // the root tagged with this binding, so the binding can be found from the view.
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
