/*
 * Wraps the ad library. Each entry point first runs the application's ad config setup, then turns
 * a possibly blank switch name into a default before handing it on. showAdThen passes a callback
 * that runs the caller's action. loadNativeAd shows a native ad in a given frame only after the
 * online, VIP and switch checks pass.
 */
package com.gartelix.galtetec.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.g_2
import com.welsalia.common.util.AdOptionUtils
import com.gartelix.galtetec.MyApplication

/**
 * 广告帮助类。
 */
object AdHelper {

    var initialized = false

    /**
     * Does nothing when the application context is not a MyApplication.
     */
    fun initAdSdk(context: Context) {
        (context.applicationContext as? MyApplication)?.prepareAdConfig()
    }

    /**
     * 展示广告，并在成功回调后执行动作。
     */
    fun showAdThen(
        context: Context,
        adSwitch: String?,
        afterAd: (() -> Unit)? = null
    ) {
        initAdSdk(context)
        // Throws ClassCastException if context is not a FragmentActivity. The trailing lambda
        // drops its Float argument and calls afterAd when one was given.
        g_2.e(
            context as FragmentActivity,
            resolveAdSwitch(adSwitch),
            null,
            null,
            true,
            null
        ) { _: Float -> afterAd?.invoke() }
    }

    /**
     * 加载并展示 Native 广告。
     */
    fun loadNativeAd(
        context: Context,
        adViewLayout: FrameLayout,
        adSwitch: String
    ) {
        initAdSdk(context)
        val resolvedSwitch = resolveAdSwitch(adSwitch)

        // Setup has already run even when one of these checks returns early and nothing is shown.
        if (!AdOptionUtils.appIsOnline()) return
        if (com.welsalia.common.AppInfo.isVip()) return
        if (!AdOptionUtils.adIsShow(resolvedSwitch)) return

        // Height is forced to wrap content, and a zero width becomes match parent. The params are
        // set back only when something changed, and a frame without params is left alone.
        val layoutParams = adViewLayout.layoutParams
        if (layoutParams != null) {
            var needUpdate = false
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                needUpdate = true
            }
            if (layoutParams.width == 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                needUpdate = true
            }
            if (needUpdate) {
                adViewLayout.layoutParams = layoutParams
            }
        }

        // Throws ClassCastException if context is not an AppCompatActivity.
        AhzyNativeAdHelper(context as AppCompatActivity, resolvedSwitch)
            .d(adViewLayout)
    }

    /**
     * adSwitch 为空或空白时使用默认开关 "ad_all"。
     */
    fun resolveAdSwitch(adSwitch: String?): String {
        // For example, null, "" and "  " all give "ad_all", while "banner" is returned unchanged.
        return adSwitch?.takeIf { it.isNotBlank() } ?: "ad_all"
    }
}
