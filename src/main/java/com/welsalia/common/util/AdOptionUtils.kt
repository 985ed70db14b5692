/*
 * Holds the ad option info in one shared field. From it, the object answers whether the app is
 * online and whether a given operation's ad may show.
 */
package com.welsalia.common.util

import com.welsalia.common.data.bean.AdOptionInfo

/** The channel's ad options; MyApplication reaches the info by reflection under the names below. */
object AdOptionUtils {
    /**
     * The JvmName annotations fix the JVM accessor names, so renaming them changes what the
     * reflection must look up.
     */
    @get:JvmName("getMAdOptionInfo\$ahzy_release")
    @set:JvmName("setMAdOptionInfo\$ahzy_release")
    internal var mAdOptionInfo: AdOptionInfo? = null

    fun appIsOnline(): Boolean = mAdOptionInfo?.appStatus == "ONLINE"

    /** Whether the operation's ad may show in the app's current state. */
    fun adIsShow(operation: String): Boolean {
        // Missing info, a missing list, or no entry for the operation all give false.
        val option = mAdOptionInfo?.adOpList?.find { it.operation == operation } ?: return false
        // When online, onlineStatus decides, otherwise auditStatus. Only the string 1 allows the
        // ad: auditStatus 1 while appStatus is not ONLINE shows it.
        return (if (appIsOnline()) option.onlineStatus else option.auditStatus) == "1"
    }
}
