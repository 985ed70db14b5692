/*
 * Holds the page's goods as VipGood wrappers, along with the selection, the pay channel and the
 * member flag. pay hands the good's id to the plugin of the chosen channel and refreshes the
 * member state after a paid result.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AppInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent.get
import toast.ToastHelper

/** A good of the VIP page with its selection mark. */
class VipGood(val goodInfo: GoodInfo) {
    /**
     * Observable, so the row layout redraws when the selection changes.
     */
    val select = ObservableBoolean()
}

/** The VIP page: the goods, the selected one, the pay channel and the member state. */
open class AhzyVipViewModel : BaseViewModel() {
    var goods: List<VipGood>? = null
    val selectedGood = MutableLiveData<VipGood>()
    val oPayChannel = MutableLiveData(PayChannel.HUIFU_WEPAY)
    /**
     * Read once at creation; afterwards only a paid result updates it.
     */
    val isVip = MutableLiveData(AppInfo.isVip())

    /** The goods, asked of the service once; the first starts selected. */
    suspend fun loadGoods(): List<VipGood> = goods ?: get<AhzyApi>(AhzyApi::class.java).getGoodList().map(::VipGood).also {
        // Because of the cache, later calls skip the request and leave the selection as it is.
        goods = it
        it.firstOrNull()?.let { good -> good.select.set(true); selectedGood.value = good }
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** Pays for good through the chosen channel's plugin; once paid the user is fetched again. */
    fun pay(activity: Activity, good: GoodInfo) {
        val onResult: (Boolean) -> Unit = { paid ->
            if (!paid) ToastHelper.show(activity, "支付未完成")
            else launch { get<AhzyApi>(AhzyApi::class.java).getUserInfo() }.onSuccess { AppInfo.user = it; isVip.value = AppInfo.isVip() }
        }
        // Any channel but HUIFU_ALIPAY, null included, uses the other plugin; a missing plugin
        // means nothing happens and onResult never runs.
        if (oPayChannel.value == PayChannel.HUIFU_ALIPAY) AppInfo.huifuAliPayPlugin?.pay(activity, good.id, onResult)
        else AppInfo.huifuWePayPlugin?.pay(activity, good.id, onResult)
    }
}
