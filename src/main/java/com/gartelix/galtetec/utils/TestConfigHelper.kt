/*
 * Reads tester settings. isProTester reports whether the app runs as a tester, and getTestConfig
 * builds an AhzyTestConfig from the startup_test_config preferences file, which is separate from
 * the app's main preferences.
 */
package com.gartelix.galtetec.utils

import android.content.Context
import com.welsalia.common.AhzyTestConfig
import com.welsalia.common.AppInfo

object TestConfigHelper {

    fun isProTester(context: Context?): Boolean {
        if ("proTtest".contains("ttest", ignoreCase = true)) {
            return true
        }
        if (context != null) {
            val testConfigChannelName = AppInfo.getChannel(context)
            if (testConfigChannelName == "test") {
                return true
            }
        }
        return false
    }

    fun getTestConfig(context: Context): AhzyTestConfig? {
        // Blank values count as missing, and null is returned only when both are missing.
        val sharedPreferences = context.getSharedPreferences("startup_test_config", Context.MODE_PRIVATE)
        // For example, a blank channel with a missing app_state gives null, while channel "x" with
        // a blank app_state gives AhzyTestConfig("x", null).
        var channel: String? = sharedPreferences.getString("channel", null)
        if (channel == null || channel.isBlank()) {
            channel = null
        }
        var appState: String? = sharedPreferences.getString("app_state", null)
        if (appState == null || appState.isBlank()) {
            appState = null
        }
        return if (channel == null && appState == null) {
            null
        } else AhzyTestConfig(channel, appState)
    }
}
