/*
 * An empty binding for the splash layout: it holds no views or variables and only tracks whether a
 * rebind is pending.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class ActivitySplashBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0)

/** The splash layout binds nothing: SplashActivity finds its seek bar by id. */
class ActivitySplashBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivitySplashBinding(bindingComponent, root) {
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        setRootTag(root)
        // Marks the binding dirty and schedules a rebind, which only resets the flag to zero.
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    /**
     * Refuses every variable, returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
