/*
 * Fixes the view model type to BaseViewModel and fetches it lazily, scoped to the fragment, on
 * first access.
 */
package com.gartelix.galtetec.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel

/** The app's screens without a view model of their own: they get a plain BaseViewModel. */
abstract class MyBaseFragment<VB : ViewBinding> : MyBaseVmFragment<VB, BaseViewModel>() {
    override val mViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }
}
