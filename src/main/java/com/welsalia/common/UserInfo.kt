package com.welsalia.common

/** The signed-in account. */
open class UserInfo(var vip: Boolean = false)
