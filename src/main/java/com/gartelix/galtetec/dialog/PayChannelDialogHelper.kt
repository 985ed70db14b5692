/*
 * Holds the pay dialog's binding and its pay and close callbacks, and redraws the two channel
 * icons. The binding is null until the dialog's action sets it, and selectChannel does nothing
 * before then.
 */
package com.gartelix.galtetec.dialog

import android.content.Context
import com.welsalia.common.data.bean.PayChannel
import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.DialogVipWlBinding

class PayChannelDialogHelper(val mContext: Context) {

    // 绑定视图
    var binding: DialogVipWlBinding? = null

    // 支付按钮点击回调
    var onPayClick: ((PayChannel) -> Unit)? = null

    // 关闭按钮点击回调
    var onCloseClick: (() -> Unit)? = null

    /**
     * 选中支付渠道并更新图标
     */
    fun selectChannel(channel: PayChannel) {
        binding?.let {
            // 重置图标为未选中
            it.ivWechat.setImageResource(R.drawable.ic_pp_uns)
            it.ivAli.setImageResource(R.drawable.ic_pp_uns)
            // 设置选中的图标
            when (channel) {
                // Any channel other than these two leaves both icons unselected.
                PayChannel.HUIFU_WEPAY -> {
                    it.ivWechat.setImageResource(R.drawable.ic_pp_sel)
                }

                PayChannel.HUIFU_ALIPAY -> {
                    it.ivAli.setImageResource(R.drawable.ic_pp_sel)
                }

                else -> {}
            }
        }
    }

}
