package com.saikei.moudel_version.module.calc

import androidx.viewbinding.ViewBinding
import com.dalviren.opencalculator.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel

/** A unit-conversion page: MYBaseFragment gives it the status bar's height as top padding. */
abstract class ConversionCalcFragment<VB : ViewBinding, VM : BaseViewModel> : MYBaseFragment<VB, VM>()
