package com.gartelix.galtetec.vm

import com.welsalia.base.arch.BaseViewModel

/** The main activity's view model: the tabs keep their own state. */
class MainVm : BaseViewModel()
