/*
 * Binding for the main layout: finds the content frame and the tab host once by id and exposes
 * them as fields; with no variables, a rebind only clears the dirty flags.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

abstract class ActivityMainBinding(
    bindingComponent: DataBindingComponent?, root: View, @JvmField val contentLayout: FrameLayout, @JvmField val tabhost: StableFragmentTabHost
) : ViewDataBinding(bindingComponent, root, 0)

class ActivityMainBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ActivityMainBinding(bindingComponent, root, bindings[1] as FrameLayout, bindings[2] as StableFragmentTabHost) {
    private var mDirtyFlags = -1L

    /**
     * Three slots: root 0, content_layout 1, tabhost 2, matching the casts of bindings[1] and
     * bindings[2] above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds(R.id.content_layout, R.id.tabhost)))

    init {
        root.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    /**
     * Marks the binding dirty and schedules executeBindings.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
