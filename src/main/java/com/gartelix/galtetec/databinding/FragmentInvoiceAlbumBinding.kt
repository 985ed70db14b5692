/*
 * Connects a page to a title bar and two type choices. The concrete binding maps three views from
 * the root; it passes the title bar up as a field and keeps the other two privately. setVariable
 * routes variable ids 30 and 37 to setPage and setViewModel. Once setPage has run, tapping either
 * choice calls back into the page with that choice's index.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galtetec.fragment.InvoiceAlbumFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.InvoiceAlbumVm
import com.gartelix.galtetec.widget.BaseTitleView

abstract class FragmentInvoiceAlbumBinding(bindingComponent: DataBindingComponent?, root: View, @JvmField val baseTitle: BaseTitleView) :
    ViewDataBinding(bindingComponent, root, 0) {
    abstract fun setPage(page: Fragment?)
    abstract fun setViewModel(viewModel: InvoiceAlbumVm?)
}

class FragmentInvoiceAlbumBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    FragmentInvoiceAlbumBinding(bindingComponent, root, bindings[1] as BaseTitleView) {
    /** tvPic / tvPdf choose the album type (0 pictures, 1 PDFs). */
    private val albumTypes = listOf(bindings[2] as View, bindings[3] as View)
    private var mDirtyFlags = -1L

    /**
     * There are four slots for three ids. Slot 0 is not read, and slots 1 to 3 hold the title bar
     * and the two choices in the order the ids are listed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds(R.id.baseTitle, R.id.tvPic, R.id.tvPdf)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setPage(page: Fragment?) {
        // The page is not stored; each click listener holds it. A page that is null or not an
        // InvoiceAlbumFragment makes taps do nothing, and calling setPage again replaces both
        // listeners.
        albumTypes.forEachIndexed { type, view -> view.setOnClickListener { (page as? InvoiceAlbumFragment)?.selectAlbumType(type) } }
        notifyPropertyChanged(30)
    }

    override fun setViewModel(viewModel: InvoiceAlbumVm?) {
        notifyPropertyChanged(37)
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    /**
     * Example: setVariable(30, page) wires the listeners and returns true, while setVariable(5, x)
     * returns false. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        30 -> { setPage(variable as Fragment?); true }
        37 -> { setViewModel(variable as InvoiceAlbumVm?); true }
        else -> false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
