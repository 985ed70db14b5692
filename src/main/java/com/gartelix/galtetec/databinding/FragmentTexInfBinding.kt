/*
 * inflate goes through DataBindingUtil to build the Impl for the info layout. setVariable then
 * stores the view model under id 37 and the page under id 30 in the two public fields. Storing
 * either marks nothing dirty and asks for no rebind, and executeBindings only sets the flags back
 * to 0.
 */
package com.gartelix.galtetec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galtetec.fragment.TexInfFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.vm.TexInfViewModel

/** The layout shows fixed text: the page and its view model are held, nothing in it reads them. */
abstract class FragmentTexInfBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    var viewModel: TexInfViewModel? = null
    var page: TexInfFragment? = null

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTexInfBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tex_inf, parent, attachToParent)
    }
}

class FragmentTexInfBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentTexInfBinding(bindingComponent, root) {
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    /**
     * Other ids return false, so the caller can tell the variable is not in this layout. A value
     * of the wrong type throws ClassCastException, while null is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        37 -> { viewModel = variable as TexInfViewModel?; true }
        30 -> { page = variable as TexInfFragment?; true }
        else -> false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
