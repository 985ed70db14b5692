package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class FragmentReceiptDetailsBinding(
    c: DataBindingComponent?, root: View,
    @JvmField val ivBack: View, @JvmField val llRoot: View, @JvmField val tvName: TextView, @JvmField val tvAmount: TextView,
    @JvmField val tvMsg: TextView, @JvmField val tvDate: TextView, @JvmField val tvPic: View, @JvmField val tvPdf: View
) : ViewDataBinding(c, root, 0) {
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean): FragmentReceiptDetailsBinding = DataBindingUtil.inflate(i, R.layout.fragment_receipt_details, p, a)
    }
}

class FragmentReceiptDetailsBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentReceiptDetailsBinding(c, root, b[1] as View, b[2] as View, b[3] as TextView, b[4] as TextView, b[5] as TextView, b[6] as TextView, b[7] as View, b[8] as View) {
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) :
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, null, viewIds(R.id.ivBack, R.id.ll_root, R.id.tvName, R.id.tvAmount, R.id.tvMsg, R.id.tvDate, R.id.tvPic, R.id.tvPdf)))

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
