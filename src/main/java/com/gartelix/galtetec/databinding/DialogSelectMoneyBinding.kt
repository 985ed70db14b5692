package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R

abstract class DialogSelectMoneyBinding(c: DataBindingComponent?, root: View, @JvmField val recyclerView: RecyclerView) :
    ViewDataBinding(c, root, 0) {
    /** The close button's click. */
    abstract var onclick: View.OnClickListener?
}

class DialogSelectMoneyBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    DialogSelectMoneyBinding(c, root, b[1] as RecyclerView) {
    private val dialogClose = b[2] as TextView
    private var mDirtyFlags = -1L
    override var onclick: View.OnClickListener? = null
        set(value) {
            field = value
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(26)
            requestRebind()
        }

    constructor(c: DataBindingComponent?, root: View) :
        this(c, root, ViewDataBinding.mapBindings(c, root, 3, null, viewIds(R.id.recyclerView, R.id.dialogClose)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 2L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 26).also { if (it) onclick = variable as View.OnClickListener? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirty != 0L) dialogClose.setOnClickListener(onclick)
    }
}
