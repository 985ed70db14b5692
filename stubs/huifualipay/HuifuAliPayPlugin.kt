// Stand-in for Huifu's Alipay billing plugin: no payment is taken; every payment answers unpaid.
package huifualipay

import android.app.Activity

object HuifuAliPayPlugin {
    fun pay(activity: Activity, orderNo: String, onResult: (paid: Boolean) -> Unit) = onResult(false)
}
