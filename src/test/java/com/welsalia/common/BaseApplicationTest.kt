package com.welsalia.common

import android.os.Looper
import app.AppModules
import com.gartelix.galtetec.StartupJob
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.utils.InvoiceStorage
import com.gartelix.galtetec.utils.TestConfigHelper
import com.squareup.moshi.Moshi
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AdUnitListResp
import com.welsalia.common.util.AdOptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start-up pieces that MyApplication joins, until it builds (it waits for CalculatorVm). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplicationTest.App::class)
class BaseApplicationTest {
    class App : BaseApplication() {
        val order = mutableListOf<String>()
        override fun onCreate(adOptionLoadedCallback: suspend () -> Unit) {
            LitePal.initialize(this)
            super.onCreate { order += "callback" }
        }
        override fun createAppComponentDeclaration(coroutineScope: CoroutineScope) = super.createAppComponentDeclaration(coroutineScope)
            .apply { add(coroutineScope.async { StartupJob().invoke(); order += "startup" }) }
        override fun initSdk() = loadKoinModules(AppModules.appModule)
        override fun isDebug() {}
        override fun isDebugMode() {}
        override fun getVersionCode() = 1
    }

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun startUpAwaitsTheDeclarationsThenCallsBackWithMoshiAndLitePal() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("startup", "callback"), app.order)
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        assertEquals(AhzyTestConfig("test", null), moshi.adapter(AhzyTestConfig::class.java).fromJson("""{"channel":"test"}"""))
        HomePageBean(sellerName = "kept", timestamp = 7L).save()
        assertEquals("kept", LitePal.where("timestamp = ?", "7").findFirst(HomePageBean::class.java).sellerName)
    }

    @Test
    fun invoicesSaveThroughMoshiWithOneDefault() {
        InvoiceStorage.saveInvoice(app, InvoiceData(companyName = "a", isDef = true, createTime = 5))
        InvoiceStorage.saveInvoice(app, InvoiceData(companyName = "b", isDef = true))
        InvoiceStorage.saveInvoice(app, InvoiceData(companyName = "c"))
        val loaded = InvoiceStorage.loadInvoices(app)
        assertEquals(listOf("a" to false, "b" to true, "c" to false), loaded.map { it.companyName to it.isDef })
        assertEquals(5L, loaded[0].createTime)
    }

    @Test
    fun theTestConfigReachesTheLibraryUnderTheNamesMyApplicationUses() {
        app.getSharedPreferences("startup_test_config", 0).edit().putString("channel", "test").putString("app_state", "AUDITING").commit()
        // as MyApplication.loadLibrary injects it before super.loadLibrary()
        AhzyConfig::class.java.getDeclaredField("testConfig").apply { isAccessible = true }.set(AppInfo.config, TestConfigHelper.getTestConfig(app))
        app.loadLibrary()
        assertEquals("test", AppInfo.getChannel(app))
        assertEquals("AUDITING", (AdOptionUtils.javaClass.getMethod("getMAdOptionInfo\$ahzy_release").invoke(AdOptionUtils) as AdOptionInfo).appStatus)
        AhzyAdUnitHelper.javaClass.getMethod("setAdUnitListResp\$ahzy_release", AdUnitListResp::class.java).invoke(AhzyAdUnitHelper, AdUnitListResp("t", null))
        assertEquals("t", (AhzyAdUnitHelper.javaClass.getMethod("getAdUnitListResp\$ahzy_release").invoke(AhzyAdUnitHelper) as AdUnitListResp).adUnitType)
        // on the test channel the setter keeps the config for the next start
        AhzyConfig::class.java.getMethod("setTestConfig\$ahzy_release", AhzyTestConfig::class.java).invoke(AppInfo.config, AhzyTestConfig("test", "ONLINE"))
        assertEquals(AhzyTestConfig("test", "ONLINE"), AhzyConfig().testConfig)
    }
}
