/*
 * Binds a dialog list row to a DialogBean. Setting viewModel subscribes to the bean's
 * selectStatus, and each change there marks the binding dirty and asks for a rebind.
 * executeBindings then writes the title and picks the check icon from the current status. The base
 * class reserves one observed field, and field id 0 in onFieldChange refers to it.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.DialogBean

abstract class ItemDialogBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 1) {
    abstract var viewModel: DialogBean?
}

/** Shows the row's title, and check_s or check_n as its selectStatus says (followed as it changes). */
class ItemDialogBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemDialogBinding(bindingComponent, root) {
    private val tvTitle = bindings[1] as TextView
    private val checkImage = bindings[2] as ImageView
    private var mDirtyFlags = -1L
    /**
     * Routes every property change on the watched status to onFieldChange. That method always
     * returns true, so every change schedules a rebind.
     */
    private val statusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (onFieldChange(0, sender, propertyId)) requestRebind()
        }
    }
    override var viewModel: DialogBean? = null
        set(value) {
            // Unsubscribes from the old bean first so it can no longer redraw this row. Setting
            // the same bean again removes and then re-adds the callback, leaving a single
            // subscription.
            field?.selectStatus?.removeOnPropertyChangedCallback(statusCallback)
            field = value
            value?.selectStatus?.addOnPropertyChangedCallback(statusCallback)
            // Bit 2 marks a new bean, bit 1 a status change and bit 4 a full invalidation.
            // executeBindings redraws everything whichever bit is set.
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            notifyPropertyChanged(37)
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds(R.id.tvTitle, R.id.check_image)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 4L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 37).also { if (it) viewModel = variable as DialogBean? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val bean = viewModel
        tvTitle.text = bean?.title
        // A null bean or a status that is null or false shows check_n. Only a status holding true
        // shows check_s.
        checkImage.setImageResource(if (bean?.selectStatus?.get() == true) R.drawable.check_s else R.drawable.check_n)
    }
}
