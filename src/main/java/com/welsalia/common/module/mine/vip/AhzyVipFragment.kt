package com.welsalia.common.module.mine.vip

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The VIP page that AhzyConfig.vipFragmentClazz names; its page comes with the screens. */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : Fragment()
