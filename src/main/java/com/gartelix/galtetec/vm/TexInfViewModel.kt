package com.gartelix.galtetec.vm

import com.welsalia.base.arch.BaseViewModel

/** The tax info page's view model: the page shows fixed text. */
class TexInfViewModel : BaseViewModel()
