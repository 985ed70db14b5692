/*
 * Application class that sets up payment plugins, LitePal, Koin modules and ad settings at
 * startup. loadLibrary writes a tester config into AppInfo.config by reflection and then calls the
 * base. After that it loads the feature Koin modules and sets each feature's interstitial switch
 * key. onCreate hands the base class a block that runs prepareAdConfig, then the caller's
 * callback, then ad init. On tester devices outside the AUDITING state, prepareAdConfig turns on a
 * fixed set of ad operations and fills ad unit entries with fixed third-party ID strings, reading
 * and writing the ad helpers' internal state through reflection.
 */
package com.gartelix.galtetec

import koin.AaModules
import adinit.AdInitConfig
import app.AppModules
import com.welsalia.common.AhzyTestConfig
import com.welsalia.common.AppInfo
import com.welsalia.common.BaseApplication
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AdUnitInfo
import com.welsalia.common.data.bean.AdUnitListResp
import com.welsalia.common.util.AdOptionUtils
import com.welsalia.huifuwepay.HuifuWePayPlugin
import com.dalviren.opencalculator.di.CalculatorModules
import com.gartelix.galtetec.utils.TestConfigHelper
import geshui.GeshuiModules
import geshuiad.GeshuiAdConfig
import huifualipay.HuifuAliPayPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import num.NumModules
import numad.NumAdConfig
import org.koin.core.context.loadKoinModules
import org.litepal.LitePal
import room.RoomModules
import roomad.RoomAdConfig
import tizhi.TizhiModules
import tizhiad.TizhiAdConfig
import tool.ToolModules
import units.InterpolationTypes

class MyApplication : BaseApplication() {

    companion object {
        /**
         * Builds one ad unit entry with channel "test" and platform "android". adUnitCode is
         * reused as adPosId, and thirdAdUnitId is reused as linkAdUnitId.
         */
        private fun createAdUnitInfo(
                type: Int,
                adUnitCode: String,
                thirdAdUnitId: String
        ): AdUnitInfo {
            return AdUnitInfo(
                    adPosId = adUnitCode,
                    channelCode = "test",
                    adUnitCode = adUnitCode,
                    platform = "android",
                    thirdAdUnitId = thirdAdUnitId,
                    type = type,
                    createTime = null,
                    id = null,
                    linkAdUnitId = thirdAdUnitId,
                    stockNo = null
            )
        }
    }

    override fun isDebug() {
    }

    override fun getVersionCode(): Int {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    /**
     * Payment plugins and LitePal are set up before super.onCreate is called, so both exist before
     * the base class runs the block below.
     */
    override fun onCreate(adOptionLoadedCallback: suspend () -> Unit) {
        // 初始化支付插件
        AppInfo.huifuAliPayPlugin = HuifuAliPayPlugin
        AppInfo.huifuWePayPlugin = HuifuWePayPlugin
        AppInfo.huifuWePayPlugin?.init()

        // 初始化 LitePal
        LitePal.initialize(this)

        // Inside this block, the ad options are patched before the caller's callback runs and
        // before ad init. Interstitial and splash ads are passed in as disabled.
        super.onCreate {
            prepareAdConfig()
            adOptionLoadedCallback.invoke()
            AppInfo.initAd(
                    AdInitConfig(),
                    enableInterAd = false,
                    enableSplashAd = false
            )
        }
    }

    /**
     * Adds one more deferred job to the base class's startup list. It runs StartupJob on the main
     * dispatcher.
     */
    override fun createAppComponentDeclaration(coroutineScope: CoroutineScope): ArrayList<Deferred<*>> {
        return super.createAppComponentDeclaration(coroutineScope).apply {
            add(coroutineScope.async(
                    Dispatchers.Main) {
                StartupJob().invoke()
            })
        }
    }

    override fun initSdk() {
    }

    override fun isDebugMode() {
    }


    override fun loadLibrary() {
        // 审核工具测试设备：通过反射写入测试配置
        if (TestConfigHelper.isProTester(this)) {
            val testConfig = TestConfigHelper.getTestConfig(this)

            if (testConfig != null) {
                val config = AppInfo.config
                // 优先直接写入 testConfig 字段，失败时调用 internal setter
                val fieldResult = runCatching {
                    val field = config.javaClass.getDeclaredField("testConfig")
                    field.isAccessible = true
                    field.set(config, testConfig)
                }
                if (fieldResult.isFailure) {
                    runCatching {
                        config.javaClass.getMethod("setTestConfig\$ahzy_release", AhzyTestConfig::class.java)
                                .invoke(config, testConfig)
                    }
                }
            }
        }

        // The tester config is written before the base loadLibrary runs. Device-number login is
        // switched on after it.
        super.loadLibrary()

        // 启用设备标识登录功能
        AppInfo.config.supportDeviceNumLogin = true

        val modules = listOf(
                AppModules.appModule,
                AppModules.viewModelModule,
                CalculatorModules.calcModule,
                ToolModules.toolModule,
                TizhiModules.tizhiModule,
                NumModules.numModule,
                AaModules.aaModule,
                RoomModules.roomModule,
                GeshuiModules.geshuiModule
        )

        // All feature modules are registered in one call. This includes
        // CalculatorModules.calcModule, so CalculatorVm can be resolved by Koin.
        loadKoinModules(modules)

        // These key strings also appear in prepareAdConfig's operation lists, so on tester devices
        // each of these switches gets an enabled AdOption and an interstitial unit.
        InterpolationTypes.aaInter = "aa_inter"
        InterpolationTypes.strongInter = "strong_inter"

        TizhiAdConfig.interSwitch = "tizhi_inter"
        NumAdConfig.interSwitch = "num_inter"
        RoomAdConfig.interSwitch = "room_inter"
        GeshuiAdConfig.interSwitch = "geshui_inter"
    }

    fun prepareAdConfig() {
        // 仅审核工具测试设备处理；测试场景为"审核中"时不处理
        if (!TestConfigHelper.isProTester(this)) {
            return
        }
        val testConfig = TestConfigHelper.getTestConfig(this)
        // With no test config, the state counts as "ONLINE", so the ad patching below still runs.
        val appStatus = testConfig?.appState ?: "ONLINE"

        if (appStatus == "AUDITING") {
            return
        }

        // Reads the current option info through the internal getter. If that fails or returns
        // null, a fresh ONLINE info with empty lists is created and an attempt is made to store
        // it. A failed store is ignored.
        val adOptionInfo = runCatching {
            AdOptionUtils.javaClass.getMethod("getMAdOptionInfo\$ahzy_release")
                    .invoke(AdOptionUtils) as? AdOptionInfo
        }
                .getOrNull()
                ?: AdOptionInfo(
                        appStatus = "ONLINE",
                        adOpList = emptyList(),
                        numInfo = arrayListOf(),
                        numStatus = 0
                ).also { created ->
                    runCatching {
                        AdOptionUtils.javaClass.getMethod("setMAdOptionInfo\$ahzy_release", AdOptionInfo::class.java)
                                .invoke(AdOptionUtils, created)
                    }
                }

        // Only ONLINE and ADVERTISING are turned into ONLINE. Any other state that is not AUDITING
        // leaves appStatus as the SDK had it.
        if (appStatus == "ONLINE" ||
            appStatus == "ADVERTISING") {
            adOptionInfo.appStatus = "ONLINE"
        }

        // The option list is rebuilt on a mutable copy and assigned back afterwards. Existing
        // entries for names outside this list are kept unchanged.
        val opList =
                adOptionInfo.adOpList.toMutableList().apply {
                    val operations = listOf(
                            "ad_all",
                            "splash_ad",
                            "splash_ad_2",
                            "bg_splash_ad",
                            "inter_tab",
                            "inter_add_invoice",
                            "inter_invoices_detail",
                            "inter_invoice_list",
                            "inter_invoice_detail",
                            "inter_invoice_title",
                            "inter_tax_calculate",
                            "inter_exchange_rate_inter",
                            "inter_invoice_album",
                            "inter_question",
                            "inter_invoice_verify",
                            "num_inter",
                            "aa_inter",
                            "strong_inter",
                            "geshui_inter",
                            "tizhi_inter",
                            "room_inter",
                            "native_tab",
                            "native_add_invoice",
                            "native_invoice_detail",
                            "native_question",
                            "reward_add_invoice_save",
                            "reward_invoice_verify"
                    ).distinct()

                    // A missing operation gets a new option with online and link on, and audit and
                    // member off. An existing operation gets the same four flags. Its numValue is
                    // kept, and only a null value becomes 0.
                    operations.forEach { operation ->
                        val existingItem = find { it.operation == operation }
                        if (existingItem == null) {
                            val newItem = AdOption(
                                    auditStatus = "0",
                                    linkStatus = "1",
                                    memberStatus = "0",
                                    numValue = 0,
                                    onlineStatus = "1",
                                    operation = operation
                            )
                            add(newItem)
                        } else {
                            existingItem.auditStatus = "0"
                            existingItem.linkStatus = "1"
                            existingItem.memberStatus = "0"
                            existingItem.onlineStatus = "1"
                            if (existingItem.numValue == null) {
                                existingItem.numValue = 0
                            }
                        }
                    }
                }
        adOptionInfo.adOpList = opList

        // 添加 adUnitInfo 配置
        val currentAdUnitListResp =
                runCatching {
                    // The internal getter is tried first, then a plain getAdUnitListResp. If both
                    // fail, the value is null, the existing list counts as empty and adUnitType
                    // stays null.
                    AhzyAdUnitHelper.javaClass.getMethod("getAdUnitListResp\$ahzy_release")
                            .invoke(AhzyAdUnitHelper) as? AdUnitListResp
                }
                        .getOrNull()
                        ?: runCatching {
                            AhzyAdUnitHelper.javaClass.getMethod("getAdUnitListResp")
                                    .invoke(AhzyAdUnitHelper) as? AdUnitListResp
                        }
                                .getOrNull()

        // 按类型分类 operation
        val splashOperations = listOf("splash_ad", "splash_ad_2", "bg_splash_ad")
        val nativeOperations =
                listOf("ad_all", "native_tab", "native_add_invoice", "native_invoice_detail", "native_question")
                        .distinct()
        val rewardVideoOperations =
                listOf("ad_all", "reward_add_invoice_save", "reward_invoice_verify").distinct()
        val interstitialOperations = listOf(
                "ad_all",
                "inter_tab",
                "inter_add_invoice",
                "inter_invoices_detail",
                "inter_invoice_list",
                "inter_invoice_detail",
                "inter_invoice_title",
                "inter_tax_calculate",
                "inter_exchange_rate_inter",
                "inter_invoice_album",
                "inter_question",
                "inter_invoice_verify",
                "num_inter",
                "aa_inter",
                "strong_inter",
                "geshui_inter",
                "tizhi_inter",
                "room_inter"
        ).distinct()
        // Banner entries (type 3) cover every interstitial name plus the three splash names, 21 in
        // all. They use the splash ID string.
        val bannerOperations =
                (interstitialOperations + splashOperations)
                        .distinct()

        // Builds 47 expected entries: 18 interstitial (type 10), 21 banner (type 3), 5 native
        // (type 1) and 3 reward (type 5). "ad_all" appears under four types, so it never collides,
        // because entries match on both type and code.
        val mergedAdUnitInfo = buildList {
            interstitialOperations.forEach { op ->
                add(createAdUnitInfo(10, op, "INTER_AD_UNIT_ID"))
            }
            bannerOperations.forEach { op ->
                add(createAdUnitInfo(3, op, "SPLASH_AD_UNIT_ID"))
            }
            nativeOperations.forEach { op ->
                add(createAdUnitInfo(1, op, "NATIVE_AD_UNIT_ID"))
            }
            rewardVideoOperations.forEach { op ->
                add(createAdUnitInfo(5, op, "REWARD_AD_UNIT_ID"))
            }
        }

        val existingAdUnitInfo = (currentAdUnitListResp?.adUnitInfo ?: emptyList())

        // Example: an existing type 10 "inter_tab" entry with a blank third ID is dropped in step
        // 1 and replaced in step 2 by the INTER_AD_UNIT_ID entry. If that existing entry had a
        // non-blank ID, it would be kept and no expected entry added. Blank entries with no
        // expected match are kept.
        val displayAdUnitInfo = buildList {
            // 1) 保留已有配置，去掉三方广告 ID 为空且有当前映射的项
            existingAdUnitInfo
                    .filterNot { currentItem ->
                        currentItem.thirdAdUnitId.isNullOrBlank() && mergedAdUnitInfo.any {
                            it.type == currentItem.type && it.adUnitCode == currentItem.adUnitCode
                        }
                    }
                    .forEach { currentItem ->
                        add(currentItem)
                    }

            // 2) 再补齐尚无有效三方广告 ID 的广告位
            mergedAdUnitInfo.forEach { expectedItem ->
                val hasNonEmptyThirdId = any {
                    // This check runs against the list being built, which already holds the kept
                    // entries and any expected entries added earlier. Those earlier ones are
                    // non-blank, so a repeated type and code pair is added only once.
                    !it.thirdAdUnitId.isNullOrBlank() &&
                            it.type == expectedItem.type &&
                            it.adUnitCode == expectedItem.adUnitCode
                }
                if (!hasNonEmptyThirdId) {
                    add(expectedItem)
                }
            }
        }

        // The old adUnitType is carried over; only the unit list changes.
        val updatedAdUnitListResp =
                AdUnitListResp(
                        adUnitType = currentAdUnitListResp?.adUnitType,
                        adUnitInfo = displayAdUnitInfo
                )

        // Storing the rebuilt response uses the internal setter. If it fails, the error is ignored
        // and the helper keeps its previous list.
        runCatching {
            AhzyAdUnitHelper.javaClass.getMethod("setAdUnitListResp\$ahzy_release", AdUnitListResp::class.java)
                    .invoke(AhzyAdUnitHelper, updatedAdUnitListResp)
        }
    }
}
