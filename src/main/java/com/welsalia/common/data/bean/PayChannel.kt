/*
 * The pay channels; AhzyVipViewModel starts with HUIFU_WEPAY selected.
 */
package com.welsalia.common.data.bean

enum class PayChannel { HUIFU_WEPAY, HUIFU_ALIPAY }
