/*
 * Binding for the currency dialog: exposes the list and binds one variable, a click listener, onto
 * the otherwise hidden close button.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R

abstract class DialogSelectMoneyBinding(bindingComponent: DataBindingComponent?, root: View, @JvmField val recyclerView: RecyclerView) :
    ViewDataBinding(bindingComponent, root, 0) {
    /** The close button's click. */
    abstract var onclick: View.OnClickListener?
}

class DialogSelectMoneyBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    DialogSelectMoneyBinding(bindingComponent, root, bindings[1] as RecyclerView) {
    private val dialogClose = bindings[2] as TextView
    private var mDirtyFlags = -1L
    /**
     * Setting onclick marks bit 1, notifies property 26 and schedules a rebind, so the listener
     * reaches the button at the next executeBindings.
     */
    override var onclick: View.OnClickListener? = null
        set(value) {
            field = value
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(26)
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds(R.id.recyclerView, R.id.dialogClose)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    /**
     * invalidateAll uses bit 2, separate from the listener's bit 1; either bit makes the next
     * execute reassign the listener.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 2L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 26).also { if (it) onclick = variable as View.OnClickListener? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // The flags are read and cleared under the lock, and the view is set outside it. After
        // init the flags are 2, so the first pass sets a null listener.
        if (dirty != 0L) dialogClose.setOnClickListener(onclick)
    }
}
