/*
 * Binding for the month dialog: a title, a WheelView and close and confirm buttons, exposed as
 * fields found by id.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.gartelix.galtetec.widget.WheelView

abstract class DialogSelectMonthBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val dialogTitle: TextView, @JvmField val wheelView: WheelView, @JvmField val dialogClose: TextView, @JvmField val dialogNotarize: TextView
) : ViewDataBinding(bindingComponent, root, 0)

class DialogSelectMonthBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    DialogSelectMonthBinding(bindingComponent, root, bindings[1] as TextView, bindings[2] as WheelView, bindings[3] as TextView, bindings[4] as TextView) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds(R.id.dialogTitle, R.id.wheel_view, R.id.dialogClose, R.id.dialogNotarize)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    /**
     * Sets the flags to 1 and asks for a rebind; the value is only ever tested for being nonzero.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * With no variables, the pending rebind only zeroes the flags; the binding never writes to the
     * wheel or the buttons.
     */
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
