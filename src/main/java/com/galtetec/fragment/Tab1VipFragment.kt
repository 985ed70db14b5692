/*
 * Shows the VIP purchase page on top of AhzyVipFragment. The overrides supply the layout, binding
 * variable, price list and text views that the base class asks for, and the base class reports VIP
 * changes back through onVipStateChanged. initView makes the status bar transparent with dark
 * text, binds the fragment and view model into the layout, wires the close button and starts a
 * countdown tied to the view's lifecycle.
 */
package com.galtetec.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.FragmentVipTab1Binding
import com.gartelix.galtetec.utils.setOnSingleClickListener
import com.gartelix.galtetec.vm.VipVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import rom.RomUtils
import statusbar.StatusBarStyler

/**
 * When the system recreates this fragment, it uses the no-argument constructor, so onCloseListener
 * is null and the close button dismisses the dialog that holds the fragment.
 */
class Tab1VipFragment(private val onCloseListener: (() -> Unit)? = null) : AhzyVipFragment<FragmentVipTab1Binding, VipVm>() {

    override val mViewModel: VipVm by viewModel()

    /**
     * Outlives the view, but the job runs in the view lifecycle scope, so it is cancelled when the
     * view is destroyed and a recreated view starts a fresh countdown.
     */
    private var countdownJob: Job? = null


    override fun layoutId(): Int = R.layout.fragment_vip_tab1
    override fun bindingVariableId(): Int = 37

    override fun priceRecyclerView(): RecyclerView = mViewBinding.priceRv

    /**
     * Each call builds a new TextView that is not part of the inflated layout.
     */
    override fun protocolView(): TextView = TextView(requireContext())
    override fun createTextView(): TextView = TextView(requireContext())


    @SuppressLint("SetTextI18n")
    override fun onVipStateChanged(isVip: Boolean) {
        // After the base handling, every VIP state change resets the selected channel to
        // HUIFU_WEPAY.
        super.onVipStateChanged(isVip)

        // 初始化支付通道
        mViewModel.selectPayChannel(PayChannel.HUIFU_WEPAY)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarStyler.with(requireActivity()).run {
            barParams.run {
                fitsSystemWindows = false
                statusBarColor = ContextCompat.getColor(hostActivity, R.color.color_translate)
                statusBarDarkFont = true
                // The bar is fully transparent where the ROM supports dark status bar text or on
                // API 26 and later; elsewhere an alpha of 0.2 is kept.
                if (RomUtils.supportsDarkStatusBarFont() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    statusBarAlpha = 0f
                } else {
                    statusBarAlpha = 0.2f
                }
            }
            applyStyle()
        }

        mViewBinding.run {
            lifecycleOwner = this@Tab1VipFragment
            page = this@Tab1VipFragment
            vm = this@Tab1VipFragment.mViewModel

            ivClose.setOnSingleClickListener {
                // A listener passed in takes precedence. Without one, the parent DialogFragment is
                // dismissed, and nothing happens if the parent is not a DialogFragment.
                onCloseListener?.invoke() ?: (parentFragment as? DialogFragment)?.dismiss()
            }

            // The countdown runs with the view; the guard keeps a second one from starting while
            // it still runs.
            if (countdownJob?.isActive != true) {
                countdownJob = viewLifecycleOwner.lifecycleScope.launch {
                    CountDownCoroutine(3600, this@Tab1VipFragment, this@run)(this)
                }
            }
        }
    }

    /**
     * The price list loads once and does not page.
     */
    override fun isLoadMoreEnabled(): Boolean = false
}
