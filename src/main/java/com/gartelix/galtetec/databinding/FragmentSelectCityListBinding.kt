/*
 * Gives the city list layout a binding that carries two variables without writing either to a
 * view. The Impl stores each variable as setVariable hands it over, and its passes only clear the
 * dirty flags that invalidateAll set.
 */
package com.gartelix.galtetec.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.galtetec.fragment.SelectCityListFragment
import com.gartelix.galtetec.vm.SelectCityListViewModel

/** The list is filled by the fragment's adapter: the page and its view model are held, nothing in the layout reads them. */
abstract class FragmentSelectCityListBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    var page: SelectCityListFragment? = null
    var viewModel: SelectCityListViewModel? = null
}

class FragmentSelectCityListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentSelectCityListBinding(bindingComponent, root) {
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 1L }; requestRebind() }
    /**
     * Only ids 30 and 37 are accepted. Other ids return false, so the caller can tell the layout
     * lacks that variable. A value of the wrong type throws ClassCastException, null is stored as
     * is, and no rebind is requested.
     */
    override fun setVariable(variableId: Int, variable: Any?) = when (variableId) {
        30 -> { page = variable as SelectCityListFragment?; true }
        37 -> { viewModel = variable as SelectCityListViewModel?; true }
        else -> false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() { synchronized(this) { mDirtyFlags = 0L } }
}
