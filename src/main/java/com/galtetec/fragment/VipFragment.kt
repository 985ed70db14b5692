/*
 * Customises the AhzyVipFragment membership page by supplying the views, layout, binding id and
 * item spacing the base class asks for. Each visibility change resets the pay channel to
 * HUIFU_WEPAY. onBackPressed and the title bar's back button both call showReducedPriceDialog
 * first. When a reduced-price good exists, that call opens a pay dialog instead of leaving. Paying
 * there selects that good, and closing the dialog finishes the activity.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.FragmentVipBinding
import com.gartelix.galtetec.dialog.PayChannelDialogHelper
import com.gartelix.galtetec.dialog.PayDialogConfigurer
import statusbar.StatusBarHelper
import com.gartelix.galtetec.vm.VipVm
import com.rainy.dialog.DialogFactory
import display.DisplayDensity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipVm>() {
    override val mViewModel: VipVm by viewModel()
    override fun protocolView(): TextView = mViewBinding.tvProtocol
    override fun createTextView(): TextView = TextView(requireContext())
    override fun priceRecyclerView(): RecyclerView = mViewBinding.priceRv
    override fun statusBarColor(): Int = resources.getColor(R.color.bg_vip, null)
    override fun isLoadMoreEnabled(): Boolean = false

    override fun bindingVariableId(): Int {
        return 37
    }

    override fun layoutId(): Int {
        return R.layout.fragment_vip
    }

    /**
     * Created on the first reduced-price dialog and reused afterwards; its click callbacks are
     * reassigned on every call.
     */
    var payDialog: PayChannelDialogHelper? = null
    override fun onBackPressed(): Boolean {
        return showReducedPriceDialog()
    }

    override fun addGoodDecoration(vipGoodRecyclerView: RecyclerView) {
        // The spacing is 10 dp in pixels, rounded by adding 0.5 before truncation: at density
        // 2.75, 27.5 + 0.5 = 28.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, (10 * DisplayDensity.density + 0.5f).toInt()))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarHelper.setLightMode(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.baseTitle.setTitle("会员详情页")
        mViewBinding.baseTitle.setTitleColor(resources.getColor(R.color.white, null))
        mViewBinding.baseTitle.setBackRes(R.drawable.ic_arrow_left3_b)
        mViewBinding.baseTitle.setBackClick {
            // Leaves only when no reduced-price dialog was shown; otherwise the dialog decides
            // what happens next.
            if (!showReducedPriceDialog()) {
                goBack()
            }
        }
    }

    override fun onPageVisible(visible: Boolean) {
        super.onPageVisible(visible)
        // Runs whether visible is true or false, so the channel returns to HUIFU_WEPAY on every
        // change.
        mViewModel.selectPayChannel(PayChannel.HUIFU_WEPAY)
    }

    /**
     * 存在特价商品时弹出支付弹窗，返回是否已弹出
     */
    fun showReducedPriceDialog(): Boolean {
        // Only the first good whose reducedSwitch is exactly true counts; a null goods list or no
        // match returns false without a dialog.
        mViewModel.goods?.find { it.goodInfo.reducedSwitch == true }?.let { good ->
            if (payDialog == null) {
                payDialog = PayChannelDialogHelper(requireContext())
            }
            payDialog?.let { dialogHelper ->
                val payChannel = mViewModel.oPayChannel.value ?: PayChannel.HUIFU_WEPAY
                // The channel chosen in the dialog is the one paid with. The previous good is
                // unmarked before the reduced-price good is marked, so only one good stays selected.
                dialogHelper.onPayClick = { channel ->
                    mViewModel.selectPayChannel(channel)
                    val lastSel = mViewModel.selectedGood.value //之前选中
                    lastSel?.select?.set(false)
                    mViewModel.selectedGood.value = good
                    good.select.set(true) //当前选中
                    onGoodSelected(good.goodInfo, true)
                }
                // Closing the dialog finishes the whole hosting activity, not just this fragment.
                dialogHelper.onCloseClick = {
                    requireActivity().finish()
                }
                // The dialog opens on the current channel, or HUIFU_WEPAY when none is set; the
                // cast assumes the helper's context is a FragmentActivity.
                DialogFactory.create(PayDialogConfigurer(dialogHelper, payChannel))
                    .show(dialogHelper.mContext as FragmentActivity)
            }
            // True keeps the title bar's back handler from calling goBack.
            return true
        }
        return false
    }

}
