package com.welsalia.common.data.bean

/** An ad slot of a type (1 native, 3 banner, 5 reward video, 10 interstitial) and its unit id at the ad network. */
data class AdUnitInfo(
    val adPosId: String?,
    val channelCode: String?,
    val adUnitCode: String?,
    val platform: String?,
    val thirdAdUnitId: String?,
    val type: Int?,
    val createTime: String?,
    val id: Long?,
    val linkAdUnitId: String?,
    val stockNo: Int?
)
