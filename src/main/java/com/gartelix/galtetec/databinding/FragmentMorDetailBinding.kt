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

abstract class FragmentMorDetailBinding(
    c: DataBindingComponent?, root: View,
    @JvmField val editTotal: EditText, @JvmField val tvDate: TextView, @JvmField val deduct: TextView,
    @JvmField val tvResult1: TextView, @JvmField val beforeDeduct: TextView, @JvmField val afterDeduct: TextView, @JvmField val tvCity: TextView
) : ViewDataBinding(c, root, 0) {
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean): FragmentMorDetailBinding = DataBindingUtil.inflate(i, R.layout.fragment_mor_detail, p, a)
    }
}

class FragmentMorDetailBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentMorDetailBinding(c, root, b[1] as EditText, b[2] as TextView, b[3] as TextView, b[4] as TextView, b[5] as TextView, b[6] as TextView, b[7] as TextView) {
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) :
        this(c, root, ViewDataBinding.mapBindings(c, root, 8, null, viewIds(R.id.edit_total, R.id.tvDate, R.id.deduct, R.id.tvResult1, R.id.before_deduct, R.id.after_deduct, R.id.tvCity)))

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
