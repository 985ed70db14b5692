/*
 * Binds an album row to a HomePageBean and follows the bean's status. Setting viewModel moves the
 * status subscription to the new bean and sets bit 2. A status change sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 4. executeBindings reads and clears the bits in one
 * locked step, and skips the text and image work when only the status changed.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.HomePageBean

abstract class ItemHomePageBeanBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 1) {
    abstract var viewModel: HomePageBean?
}

/** An album row: the invoice's picture, seller and date, and check_s or check_n as its status says (followed as it changes). */
class ItemHomePageBeanBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemHomePageBeanBinding(bindingComponent, root) {
    private val ivImage = bindings[1] as ImageView
    private val tvSeller = bindings[2] as TextView
    private val tvDate = bindings[3] as TextView
    private val checkImage = bindings[4] as ImageView
    private var mDirtyFlags = -1L
    /**
     * Reports each change on the watched status as local field 0. onFieldChange always accepts it,
     * so every change schedules a rebind.
     */
    private val statusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (onFieldChange(0, sender, propertyId)) requestRebind()
        }
    }
    override var viewModel: HomePageBean? = null
        set(value) {
            // Detaches from the previous bean before attaching to the new one, so a reused row
            // reacts only to its current bean.
            field?.status?.removeOnPropertyChangedCallback(statusCallback)
            field = value
            value?.status?.addOnPropertyChangedCallback(statusCallback)
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            notifyPropertyChanged(37)
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds(R.id.ivImage, R.id.tvSeller, R.id.tvDate, R.id.check_image)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 4L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 37).also { if (it) viewModel = variable as HomePageBean? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }
    override fun executeBindings() {
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val bean = viewModel
        // Mask 6 covers bit 2 (a new bean) and bit 4 (full invalidation). A status change alone
        // leaves dirty at 1, and 1 and 6 gives 0, so the seller, date and picture are not
        // reloaded. Only the check icon is redrawn.
        if (dirty and 6L != 0L) {
            tvSeller.text = bean?.sellerName
            tvDate.text = bean?.invoiceDate
            // Glide.with ties the load to the view's host lifecycle. into replaces any earlier
            // request on the same view.
            Glide.with(ivImage).load(bean?.invoicePath).into(ivImage)
        }
        // Runs on every pass: check_s only when the status holds true, and check_n for false, a
        // null status or a null bean.
        checkImage.setImageResource(if (bean?.status?.get() == true) R.drawable.check_s else R.drawable.check_n)
    }
}
