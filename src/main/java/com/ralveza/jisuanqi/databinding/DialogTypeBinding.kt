/*
 * Binds dialog_type: exposes its WheelView as wheelView and keeps a dirty flag, but with no
 * variables executeBindings only clears that flag.
 */
package com.ralveza.jisuanqi.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.viewIds
import com.gartelix.galtetec.widget.WheelView

abstract class DialogTypeBinding(bindingComponent: DataBindingComponent?, root: View, @JvmField val wheelView: WheelView) :
    ViewDataBinding(bindingComponent, root, 0)

class DialogTypeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    DialogTypeBinding(bindingComponent, root, bindings[1] as WheelView) {
    /**
     * Starts at -1 so bindings are pending from construction; all reads and writes of the flag
     * take the binding's lock.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings collects the tree into two slots, with the ids from viewIds(R.id.wheel_view),
     * and the primary constructor reads slot 1 as the WheelView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds(R.id.wheel_view)))

    init {
        // The layout tag was needed only for the mapper's check; storing this binding on root lets
        // the binding be found from its view.
        root.tag = null
        setRootTag(root)
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once and leaves the
        // flag at 0.
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
