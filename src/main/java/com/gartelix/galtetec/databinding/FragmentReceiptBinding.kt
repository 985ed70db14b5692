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

abstract class FragmentReceiptBinding(
    c: DataBindingComponent?, root: View,
    @JvmField val ivBack: View, @JvmField val editText: EditText, @JvmField val tvName: TextView, @JvmField val ivAdd: View,
    @JvmField val tvDate: TextView, @JvmField val editText1: EditText, @JvmField val tvCommit: View
) : ViewDataBinding(c, root, 0) {
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean): FragmentReceiptBinding = DataBindingUtil.inflate(i, R.layout.fragment_receipt, p, a)
    }
}

class FragmentReceiptBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentReceiptBinding(c, root, b[1] as View, b[2] as EditText, b[3] as TextView, b[4] as View, b[5] as TextView, b[6] as EditText, b[7] as View) {
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) :
        this(c, root, ViewDataBinding.mapBindings(c, root, 8, null, viewIds(R.id.ivBack, R.id.edit_text, R.id.tvName, R.id.ivAdd, R.id.tvDate, R.id.edit_text1, R.id.tvCommit)))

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
