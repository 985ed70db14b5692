/*
 * Holds one ad unit list, which stays null until something assigns it.
 */
package com.welsalia.common.common

import com.welsalia.common.data.bean.AdUnitListResp

/** The channel's ad units; MyApplication reaches the list by reflection under the names below. */
object AhzyAdUnitHelper {
    /**
     * The names repeat the module's internal-name mangling, so the reflected names resolve.
     */
    @get:JvmName("getAdUnitListResp\$ahzy_release")
    @set:JvmName("setAdUnitListResp\$ahzy_release")
    internal var adUnitListResp: AdUnitListResp? = null
}
