/*
 * Sets up a CommonBindDialog as the pay-channel dialog when invoked with it: layout, dim, width
 * and centred gravity, plus an action that runs with the dialog's binding. The action hands the
 * binding to the helper and keeps the chosen channel in a local variable that starts at
 * payChannel. It then wires the two channel rows and the close and pay buttons to that variable.
 */
package com.gartelix.galtetec.dialog

import android.app.Dialog
import android.view.Gravity
import com.welsalia.common.data.bean.PayChannel
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.DialogVipWlBinding
import com.gartelix.galtetec.utils.setOnSingleClickListener
import com.rainy.dialog.CommonBindDialog

class PayDialogConfigurer(
    private val helper: PayChannelDialogHelper,
    private val payChannel: PayChannel
) : (CommonBindDialog) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.layoutId = R.layout.dialog_vip_wl
        bindDialog.setDimAmount(0.7f)
        bindDialog.setWidthScale(1f)
        bindDialog.setGravity(Gravity.CENTER)
        // helper.binding is set first because selectChannel does nothing while the binding is
        // null.
        bindDialog.action = { dialogBinding: DialogVipWlBinding, dialog: Dialog? ->
            helper.binding = dialogBinding
            dialogBinding.let { bind ->
                var channel = payChannel

                // 绑定微信支付点击事件
                bind.llWechat.setOnSingleClickListener {
                    // A row click keeps its channel for the pay button and changes the icons.
                    channel = PayChannel.HUIFU_WEPAY
                    helper.selectChannel(channel)
                }

                // 绑定支付宝点击事件
                bind.llAli.setOnSingleClickListener {
                    channel = PayChannel.HUIFU_ALIPAY
                    helper.selectChannel(channel)
                }

                // 关闭按钮
                bind.tvClose.setOnSingleClickListener {
                    helper.onCloseClick?.invoke()
                    dialog?.dismiss()
                }

                // 支付按钮
                bind.tvPay.setOnSingleClickListener {
                    // Passes the last row picked: for example, starting with HUIFU_ALIPAY and then
                    // tapping the WeChat row gives HUIFU_WEPAY. The callback runs before the
                    // dialog is dismissed.
                    helper.onPayClick?.invoke(channel)
                    dialog?.dismiss()
                }
                // 初始化支付渠道选中状态
                helper.selectChannel(channel)
            }
        }

    }
}
