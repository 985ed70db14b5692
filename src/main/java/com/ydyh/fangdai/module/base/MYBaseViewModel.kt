package com.ydyh.fangdai.module.base

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel

/** The tool screens' view models: they get the application, and in h the screen's saved state. */
abstract class MYBaseViewModel(val app: Application) : BaseViewModel() {
    open fun h(savedInstanceState: Bundle?) {}
}
