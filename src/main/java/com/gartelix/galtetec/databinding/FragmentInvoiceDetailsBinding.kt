package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class FragmentInvoiceDetailsBinding(
    c: DataBindingComponent?, root: View,
    @JvmField val ivBack: ImageView, @JvmField val ivDelete: ImageView, @JvmField val ivImage: ImageView,
    @JvmField val tvInvoiceType: TextView, @JvmField val tvSeller: TextView, @JvmField val tvBuyer: TextView,
    @JvmField val tvAmount: TextView, @JvmField val tvDate: TextView, @JvmField val tvCode: TextView, @JvmField val tvNumber: TextView,
    @JvmField val rowTitle: LinearLayout, @JvmField val rowDate: LinearLayout
) : ViewDataBinding(c, root, 0) {
    companion object {
        @JvmStatic fun inflate(i: LayoutInflater, p: ViewGroup?, a: Boolean): FragmentInvoiceDetailsBinding = DataBindingUtil.inflate(i, R.layout.fragment_invoice_details, p, a)
    }
}

class FragmentInvoiceDetailsBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentInvoiceDetailsBinding(
        c, root, b[1] as ImageView, b[2] as ImageView, b[3] as ImageView, b[4] as TextView, b[5] as TextView,
        b[6] as TextView, b[7] as TextView, b[8] as TextView, b[9] as TextView, b[10] as TextView, b[11] as LinearLayout, b[12] as LinearLayout
    ) {
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) : this(
        c, root, ViewDataBinding.mapBindings(
            c, root, 13, null, viewIds(
                R.id.ivBack, R.id.ivDelete, R.id.ivImage, R.id.tvInvoiceType, R.id.tvSeller,
                R.id.tvBuyer, R.id.tvAmount, R.id.tvDate, R.id.tvCode, R.id.tvNumber, R.id.rowTitle, R.id.rowDate
            )
        )
    )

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
