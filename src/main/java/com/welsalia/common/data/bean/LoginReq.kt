/*
 * A login request carrying one login id, null by default.
 */
package com.welsalia.common.data.bean

data class LoginReq(val loginId: String? = null)
