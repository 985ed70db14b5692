package com.welsalia.common.data.bean

/** A membership on sale; reducedSwitch marks a reduced-price offer. */
data class GoodInfo(val id: String, val name: String, val price: Double, val originalPrice: Double?, val reducedSwitch: Boolean? = null)
