package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class ItemInvoiceBinding(c: DataBindingComponent?, root: View, b: Array<out Any?>) : ViewDataBinding(c, root, 0) {
    @JvmField val tvCompanyName = b[1] as TextView
    @JvmField val ivCopyName = b[2] as ImageView
    @JvmField val tvNum = b[3] as TextView
    @JvmField val ivCopyNum = b[4] as ImageView
    @JvmField val rowAddress = b[5] as LinearLayout
    @JvmField val tvAddress = b[6] as TextView
    @JvmField val ivCopyAddress = b[7] as ImageView
    @JvmField val rowPhone = b[8] as LinearLayout
    @JvmField val tvPhone = b[9] as TextView
    @JvmField val ivCopyPhone = b[10] as ImageView
    @JvmField val rowBank = b[11] as LinearLayout
    @JvmField val tvBank = b[12] as TextView
    @JvmField val ivCopyBank = b[13] as ImageView
    @JvmField val rowBankNum = b[14] as LinearLayout
    @JvmField val tvBankNum = b[15] as TextView
    @JvmField val ivCopyBankNum = b[16] as ImageView
    @JvmField val tvEdit = b[17] as TextView
    @JvmField val tvDelete = b[18] as TextView
}

class ItemInvoiceBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) : ItemInvoiceBinding(c, root, b) {
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) : this(c, root, ViewDataBinding.mapBindings(c, root, 19, null, viewIds(
        R.id.tvCompanyName, R.id.ivCopyName, R.id.tvNum, R.id.ivCopyNum, R.id.rowAddress, R.id.tvAddress, R.id.ivCopyAddress,
        R.id.rowPhone, R.id.tvPhone, R.id.ivCopyPhone, R.id.rowBank, R.id.tvBank, R.id.ivCopyBank,
        R.id.rowBankNum, R.id.tvBankNum, R.id.ivCopyBankNum, R.id.tvEdit, R.id.tvDelete)))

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
