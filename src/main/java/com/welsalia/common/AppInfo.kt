/*
 * One shared holder that BaseApplication fills at start-up and the pages read; isVip and
 * getChannel derive their answers from the user and config stored here.
 */
package com.welsalia.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import adinit.AdInitConfig
import com.welsalia.huifuwepay.HuifuWePayPlugin
import huifualipay.HuifuAliPayPlugin

/** The library's state: the running application, its config, the pay plugins and the user. */
object AppInfo {
    /**
     * Both lateinit values are set in BaseApplication.onCreate, and reading them earlier throws.
     */
    lateinit var instance: BaseApplication
    lateinit var config: AhzyConfig
    /**
     * Null until assigned; with no plugin for the chosen channel, a payment does nothing.
     */
    var huifuAliPayPlugin: HuifuAliPayPlugin? = null
    var huifuWePayPlugin: HuifuWePayPlugin? = null
    /**
     * A null user counts as not a member in isVip.
     */
    var user: UserInfo? = null

    /** Runs before the app asks for a permission; nothing happens. */
    fun onPermissionRequest(application: Application) {}

    /** Calls back; the app fetches neither the user nor the version here. */
    suspend fun initialize(callback: () -> Unit, fetchUser: Boolean, fetchVersion: Boolean) = callback()

    /** No ad network runs in this build, so ads need no set-up; the switches have nothing to turn off. */
    fun initAd(adInitConfig: AdInitConfig, enableInterAd: Boolean, enableSplashAd: Boolean) {}

    /** A test config's channel, else the CHANNEL meta-data of the manifest, else "". */
    fun getChannel(context: Context): String = config.testConfig?.channel
        ?: context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL") ?: ""

    /** Members see no ads. */
    fun isVip(): Boolean = user?.vip == true
}
