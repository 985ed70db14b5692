package com.welsalia.common.data.bean

/** A login's answer: the session token and the account, both absent when no one signed in. */
data class LoginResp<T>(val token: String?, val data: T?)
