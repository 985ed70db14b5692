/*
 * Holds app-wide settings for the update dialog, status bar, login, audit and VIP page, plus a
 * persisted test configuration. When the object is built, the test config is read back from
 * SpStorage as JSON through a Moshi adapter taken from Koin. Assigning it takes effect only on the
 * test channel.
 */
package com.welsalia.common

import android.app.Application

import androidx.viewbinding.ViewBinding

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.squareup.moshi.Moshi

import org.koin.java.KoinJavaComponent.get

open class AhzyConfig(

    var updateDialogLayoutId: Int? = null,
    var updateDialogTopDrawableId: Int? = null,
    var updateBtnBgDrawableId: Int? = null,

    var stateBgColor: Int? = null,
    var stateIsDark: Boolean = false,

    /**
     * 登录相关：LoginProxy
     */
    loginActivityProxy: LoginProxy? = null,

    var tokenRefreshTime: Int = 30 * 60,

    var supportDeviceNumLogin: Boolean = false,

    @Deprecated("该配置已弃用")
    var shieldTypePrivacyPolicyViewSeconds: Int = 5,

    var forceAppAudit: Boolean = false,

    // vip页面配置
    var vipFragmentClazz: Class<out AhzyVipFragment<out ViewBinding, out AhzyVipViewModel>>? = null

) {
    /**
     * This is resolved from Koin during construction, before the testConfig initializer uses it,
     * so Koin must already provide an Application.
     */
    private val app: Application = get(Application::class.java)

    //初始化时取一次：读取本地保存的testConfig
    @set:JvmName("setTestConfig\$ahzy_release")
    internal var testConfig: AhzyTestConfig? = SpStorage.getString(app, "testConfig", null)?.takeIf { it.isNotEmpty() }
        ?.let { get<Moshi>(Moshi::class.java).adapter(AhzyTestConfig::class.java).fromJson(it) }
        set(value) {
            // On any other channel the assignment is ignored, and both the field and storage stay
            // unchanged.
            if (AppInfo.getChannel(app) != "test") return
            field = value //存储到内存
            //存储到本地
            val configJson = value?.let { get<Moshi>(Moshi::class.java).adapter(AhzyTestConfig::class.java).toJson(it) }
            // Assigning null clears only the in-memory value, so the stored JSON is loaded again
            // the next time the config is built.
            if (configJson != null) SpStorage.putString(app, "testConfig", configJson)
        }

    // 始终返回null，设置不生效
    var loginActivityProxy: LoginProxy?
        get() = null
        set(value) {}

    /**
     * Each read creates a new UserProxyImpl.
     */
    open val userProxy: UserProxy
        get() = UserProxyImpl()

}
