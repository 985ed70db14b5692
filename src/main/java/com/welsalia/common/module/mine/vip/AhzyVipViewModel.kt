package com.welsalia.common.module.mine.vip

import androidx.lifecycle.ViewModel

/** The VIP page's view model; its state comes with the screens. */
abstract class AhzyVipViewModel : ViewModel()
