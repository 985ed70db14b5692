// Stand-in for Huifu's WeChat Pay billing plugin: no payment is taken; every payment answers unpaid.
package com.welsalia.huifuwepay

import android.app.Activity

object HuifuWePayPlugin {
    fun init() {}

    fun pay(activity: Activity, orderNo: String, onResult: (paid: Boolean) -> Unit) = onResult(false)
}
