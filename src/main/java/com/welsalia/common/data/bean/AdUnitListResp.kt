/*
 * Pairs an ad unit type with its units; either may be null.
 */
package com.welsalia.common.data.bean

data class AdUnitListResp(val adUnitType: String?, val adUnitInfo: List<AdUnitInfo>?)
