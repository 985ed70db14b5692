/*
 * Exposes the eighteen views of an invoice row as typed fields of a data binding. The
 * implementation's constructor has mapBindings walk the inflated root and hands the array to the
 * abstract base, whose field initialisers cast each slot. Then init tags the root and schedules a
 * first rebind. The binding has no variables, so executeBindings only clears the dirty flag, and
 * the holder sets texts and listeners itself.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R

abstract class ItemInvoiceBinding(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Slot 0 is the root. Slots 1 to 4 are a text and an image each for the company name and the
     * number. Slots 5 to 16 are a row, a text and an image for each of four entries, and 17 and 18
     * are two texts.
     */
    @JvmField val tvCompanyName = bindings[1] as TextView
    @JvmField val ivCopyName = bindings[2] as ImageView
    @JvmField val tvNum = bindings[3] as TextView
    @JvmField val ivCopyNum = bindings[4] as ImageView
    @JvmField val rowAddress = bindings[5] as LinearLayout
    @JvmField val tvAddress = bindings[6] as TextView
    @JvmField val ivCopyAddress = bindings[7] as ImageView
    @JvmField val rowPhone = bindings[8] as LinearLayout
    @JvmField val tvPhone = bindings[9] as TextView
    @JvmField val ivCopyPhone = bindings[10] as ImageView
    @JvmField val rowBank = bindings[11] as LinearLayout
    @JvmField val tvBank = bindings[12] as TextView
    @JvmField val ivCopyBank = bindings[13] as ImageView
    @JvmField val rowBankNum = bindings[14] as LinearLayout
    @JvmField val tvBankNum = bindings[15] as TextView
    @JvmField val ivCopyBankNum = bindings[16] as ImageView
    @JvmField val tvEdit = bindings[17] as TextView
    @JvmField val tvDelete = bindings[18] as TextView
}

class ItemInvoiceBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : ItemInvoiceBinding(bindingComponent, root, bindings) {
    private var mDirtyFlags = -1L

    /**
     * The count 19 is the root plus the 18 ids, listed in slot order; moving an id without moving
     * its field makes the base's cast fail at construction.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds(
        R.id.tvCompanyName, R.id.ivCopyName, R.id.tvNum, R.id.ivCopyNum, R.id.rowAddress, R.id.tvAddress, R.id.ivCopyAddress,
        R.id.rowPhone, R.id.tvPhone, R.id.ivCopyPhone, R.id.rowBank, R.id.tvBank, R.id.ivCopyBank,
        R.id.rowBankNum, R.id.tvBankNum, R.id.ivCopyBankNum, R.id.tvEdit, R.id.tvDelete)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True from construction until executeBindings has run once, because init leaves the flag at
     * 1.
     */
    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
