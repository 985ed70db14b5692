package com.welsalia.common.data.bean

/** The ad options of the channel: the app state ("ONLINE", "AUDITING", ...) and each operation's switches. */
data class AdOptionInfo(
    var appStatus: String?,
    var adOpList: List<AdOption>,
    val numInfo: List<Any>,
    val numStatus: Int
)
