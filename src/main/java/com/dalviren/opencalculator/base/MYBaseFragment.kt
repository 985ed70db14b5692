/*
 * Base fragment that turns off the default status bar handling and sets it up through
 * StatusBarHelper instead: translucent once the activity exists, light mode once the view exists.
 */
package com.dalviren.opencalculator.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.saikei.moudel_version.module.calc.ConversionCalcFragment
import statusbar.StatusBarHelper

/**
 * BaseFragment 封装
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Status bar setup for these fragments is done through StatusBarHelper below.
     */
    override fun useDefaultStatusBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setLightMode(requireActivity())
        // 换算页面需要为状态栏留出顶部空间
        if (this is ConversionCalcFragment) {
            // Only ConversionCalcFragment gets this top inset, equal to the status bar height, so
            // its content starts below the translucent bar.
            getView()?.setPadding(0, StatusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        }
    }
}
