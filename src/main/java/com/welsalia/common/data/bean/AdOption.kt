package com.welsalia.common.data.bean

/** One ad operation's switches: "1" shows it while the app is in audit, linked, to members, online. */
data class AdOption(
    var auditStatus: String?,
    var linkStatus: String?,
    var memberStatus: String?,
    var numValue: Int?,
    var onlineStatus: String?,
    var operation: String?
)
