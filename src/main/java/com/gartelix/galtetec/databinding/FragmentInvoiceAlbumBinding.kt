package com.gartelix.galtetec.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galtetec.fragment.InvoiceAlbumFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.InvoiceAlbumVm
import com.gartelix.galtetec.widget.BaseTitleView

abstract class FragmentInvoiceAlbumBinding(c: DataBindingComponent?, root: View, @JvmField val baseTitle: BaseTitleView) :
    ViewDataBinding(c, root, 0) {
    abstract fun setPage(page: Fragment?)
    abstract fun setViewModel(viewModel: InvoiceAlbumVm?)
}

class FragmentInvoiceAlbumBindingImpl private constructor(c: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentInvoiceAlbumBinding(c, root, b[1] as BaseTitleView) {
    private var page: Fragment? = null
    private var viewModel: InvoiceAlbumVm? = null
    private var mDirtyFlags = -1L

    constructor(c: DataBindingComponent?, root: View) :
        this(c, root, ViewDataBinding.mapBindings(c, root, 2, null, viewIds(R.id.baseTitle)))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setPage(page: Fragment?) {
        this.page = page
        // tvPic / tvPdf choose the album type (0 pictures, 1 PDFs)
        listOf(R.id.tvPic, R.id.tvPdf).forEachIndexed { type, id ->
            root.findViewById<View>(id)!!.setOnClickListener { (page as? InvoiceAlbumFragment)?.selectAlbumType(type) }
        }
        notifyPropertyChanged(30)
    }

    override fun setViewModel(viewModel: InvoiceAlbumVm?) {
        this.viewModel = viewModel
        notifyPropertyChanged(37)
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        30 -> { setPage(variable as Fragment?); true }
        37 -> { setViewModel(variable as InvoiceAlbumVm?); true }
        else -> false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
