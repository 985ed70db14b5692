/*
 * Shows one VIP good per row and keeps the row's selected state in step with the good's select
 * flag. Setting viewModel moves a property-changed callback from the old good's select to the new
 * one's. A change of that flag reaches onFieldChange, which sets dirty bit 1 and has the row
 * rebound. executeBindings then rewrites every view from the current good, whatever bits are set.
 */
package com.gartelix.galtetec.databinding

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.welsalia.common.module.mine.vip.VipGood

abstract class ItemVipPriceBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 1) {
    abstract var viewModel: VipGood?
}

/** A good's name, price and struck-through original price; the row is selected while its select is set (followed as it changes). */
class ItemVipPriceBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemVipPriceBinding(bindingComponent, root) {
    private val tvName = bindings[1] as TextView
    private val tvPrice = bindings[2] as TextView
    /**
     * The strike-through is set once on the view's paint flags, so it holds for every good later
     * bound to this row.
     */
    private val tvProvincePrice = (bindings[3] as TextView).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    /**
     * Bits: 1 the select flag changed, 2 a new good, 4 invalidateAll; the -1 lasts only until init
     * runs.
     */
    private var mDirtyFlags = -1L
    private val selectCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (onFieldChange(0, sender, propertyId)) requestRebind()
        }
    }
    override var viewModel: VipGood? = null
        set(value) {
            // Unhooking first keeps a recycled row from rebinding when a good it no longer shows
            // changes its select.
            field?.select?.removeOnPropertyChangedCallback(selectCallback)
            field = value
            value?.select?.addOnPropertyChangedCallback(selectCallback)
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            notifyPropertyChanged(37)
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds(R.id.tvName, R.id.tvPrice, R.id.tvProvincePrice)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 4L }; requestRebind() }
    /**
     * Id 37 takes the good, and a value that is not a VipGood throws ClassCastException; other ids
     * return false and change nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 37).also { if (it) viewModel = variable as VipGood? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val info = viewModel?.goodInfo
        tvName.text = info?.name
        tvPrice.text = info?.let { "¥${it.price}" }
        tvProvincePrice.text = info?.originalPrice?.let { "¥$it" }
        // A null good, a null select or a false flag all leave the row unselected.
        root.isSelected = viewModel?.select?.get() == true
    }
}
