/*
 * Binds a currency row to a MoneyBean. Setting bean marks the binding dirty, notifies listeners of
 * property 2 and asks for a rebind. executeBindings then hands the bean to showMoney, which writes
 * the icon and the label. The bean itself is not observed, so later edits to it show only after it
 * is set again or the binding is invalidated.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.MoneyBean

abstract class ItemDialogMoneyBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    abstract var bean: MoneyBean?
}

/** Shows the currency's icon and its name with its code. */
class ItemDialogMoneyBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemDialogMoneyBinding(bindingComponent, root) {
    private val ivImage = bindings[1] as ImageView
    private val tvName = bindings[2] as TextView
    private var mDirtyFlags = -1L
    override var bean: MoneyBean? = null
        set(value) {
            field = value
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(2)
            requestRebind()
        }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds(R.id.ivImage, R.id.tvName)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 2L }; requestRebind() }
    /**
     * Only id 2 is taken and other ids return false. A value that is not a MoneyBean throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?) =
        (variableId == 2).also { if (it) bean = variable as MoneyBean? }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // With a null bean nothing is written, so the views keep whatever they showed before.
        bean?.let { showMoney(it, ivImage, tvName) }
    }
}

/** Shows a currency: the drawable named by its icon, and "name code". */
fun showMoney(bean: MoneyBean, icon: ImageView, name: TextView) {
    // getIdentifier looks the drawable up by name in this app's package and yields 0 when no
    // drawable has that name.
    icon.setImageResource(icon.resources.getIdentifier(bean.icon, "drawable", icon.context.packageName))
    // Joins name and code with one space: a name of Euro with code EUR shows as "Euro EUR".
    name.text = "${bean.name} ${bean.code}"
}
