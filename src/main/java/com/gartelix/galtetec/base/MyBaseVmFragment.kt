package com.gartelix.galtetec.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/** The app's screens with a view model of their own. */
abstract class MyBaseVmFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>()
