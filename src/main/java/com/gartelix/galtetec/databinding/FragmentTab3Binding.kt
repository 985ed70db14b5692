package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gartelix.galtetec.R

abstract class FragmentTab3Binding(
    c: DataBindingComponent?, root: View,
    @JvmField val tvAdd: TextView, @JvmField val recyclerView: RecyclerView, @JvmField val emptyContainer: LinearLayout
) : ViewDataBinding(c, root, 0) {
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean): FragmentTab3Binding = DataBindingUtil.inflate(i, R.layout.fragment_tab3, p, a)
    }
}

class FragmentTab3BindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentTab3Binding(c, root, b[1] as TextView, b[2] as RecyclerView, b[3] as LinearLayout) {
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) :
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, null, viewIds(R.id.tvAdd, R.id.recyclerView, R.id.emptyContainer)))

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
