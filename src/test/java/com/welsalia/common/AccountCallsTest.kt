/*
 * Checks, under Robolectric, the account calls reached through AppInfo.config.userProxy and how
 * AhzyConfig keeps its test config and login proxy. The first test swaps the AhzyApi in Koin for
 * one whose login echoes the login id as the token and records it, so each answer shows whether
 * the service was asked. The second test writes before and after setting the app's CHANNEL
 * meta-data to test.
 */
package com.welsalia.common

import android.os.Bundle
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountCallsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theAppsUserProxyAsksTheServiceAndALoginWithoutIdThrowsFirst() = runBlocking {
        val logins = mutableListOf<String>()
        // override = true lets this single replace the AhzyApi already in Koin; every call but
        // login goes to a fresh AhzyApiClient. The token "device-1" below then proves the proxy
        // reached this login.
        loadKoinModules(module(override = true) { single<AhzyApi> { object : AhzyApi by AhzyApiClient() {
            override suspend fun <T : UserInfo> login(req: LoginReq, loginId: String): LoginResp<T> = LoginResp<T>(loginId, null).also { logins += loginId }
        } } })
        val proxy = AppInfo.config.userProxy
        assertNull(proxy.getUserInfo())
        assertEquals("device-1", proxy.login(LoginReq("device-1")).token)
        // An empty LoginReq makes the proxy throw NullPointerException before the service is
        // asked, so logins still holds only device-1.
        assertThrows(NullPointerException::class.java) { runBlocking { proxy.login(LoginReq()) } }
        assertEquals(listOf("device-1"), logins)
        assertEquals("t1", proxy.refreshToken("t1")!!.token)
        assertEquals(AppVersion(1, "1.0.0"), proxy.getVersionInfo())
        assertEquals(false, proxy.submitOrder())
    }

    @Test
    fun testConfigIsKeptOnTheTestChannelOnlyAndNoLoginProxyIsKept() {
        val config = AhzyConfig().apply { testConfig = AhzyTestConfig("x", "online") }
        // Before the channel is test, the write is not kept: neither the config nor SpStorage
        // holds a value.
        assertNull(config.testConfig ?: SpStorage.getString(app, "testConfig", null))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = Bundle().apply { putString("CHANNEL", "test") }
        config.testConfig = AhzyTestConfig("test", "online")
        // A new AhzyConfig reads the value back, so on the test channel the write persists beyond
        // the instance.
        assertEquals(AhzyTestConfig("test", "online"), AhzyConfig().testConfig)
        config.loginActivityProxy = object : LoginProxy {}
        assertNull(config.loginActivityProxy)
    }
}
