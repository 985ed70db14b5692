/*
 * Robolectric tests of what MyApplication sets up at start: Koin bindings for Moshi and the view
 * models, LitePal storage, invoice title storage, forced ad configuration and a test config read
 * from preferences. The application instance is shared across tests. The @Before idle lets tasks
 * the application posted during startup finish before each test reads the state.
 */
package com.gartelix.galtetec

import android.os.Looper
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.data.InvoiceData
import com.dalviren.opencalculator.CalculatorVm
import com.gartelix.galtetec.fragment.rate.RateConversionVm
import com.gartelix.galtetec.vm.*
import com.gartelix.galtetec.utils.InvoiceStorage
import com.squareup.moshi.Moshi
import com.welsalia.common.AhzyTestConfig
import com.welsalia.common.AppInfo
import com.welsalia.common.common.AhzyAdUnitHelper
import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AdUnitInfo
import com.welsalia.common.data.bean.AdUnitListResp
import com.welsalia.common.util.AdOptionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun started() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds an ad unit with the given type, code and third-party id; the tests read back only
     * type, adUnitCode and thirdAdUnitId.
     */
    private fun unit(type: Int, code: String, id: String?) = AdUnitInfo(code, "test", code, "android", id, type, null, null, id, null)

    @Test
    fun startUpResolvesMoshiKeepsInvoicesAndForcesTheAds() {
        val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
        // A JSON object holding only channel decodes with the missing field left null.
        assertEquals(AhzyTestConfig("test", null), moshi.adapter(AhzyTestConfig::class.java).fromJson("""{"channel":"test"}"""))
        HomePageBean(sellerName = "kept", timestamp = 7L).save()
        // LitePal takes query arguments as strings; "7" matches the saved timestamp 7.
        assertEquals("kept", LitePal.where("timestamp = ?", "7").findFirst(HomePageBean::class.java).sellerName)
        assertTrue(AppInfo.config.supportDeviceNumLogin)
        assertTrue(AdOptionUtils.appIsOnline() && AdOptionUtils.adIsShow("reward_invoice_verify"))
    }

    @Test
    fun koinResolvesEveryViewModel() {
        val koin = GlobalContext.get()
        // Each class must resolve to an instance of itself; the cast lets the star-typed KClass be
        // passed to get.
        listOf(MainVm::class, Tab1Vm::class, InvoiceAlbumVm::class, InvoiceVerifyVm::class, SelectCityListViewModel::class,
            TexInfViewModel::class, InvoiceDetailsVm::class, InvoiceIdentityResultVm::class, MorDetailVm::class, ReceiptVm::class,
            QuestionVm::class, RateConversionVm::class, TabMineVm::class, VipVm::class).forEach { @Suppress("UNCHECKED_CAST") assertTrue(it.isInstance(koin.get(it as KClass<Any>))) }
        // A second get sees the flag set through the first, so both gets share the same state.
        koin.get<CalculatorVm>().soundMuted.value = true
        assertEquals(true, koin.get<CalculatorVm>().soundMuted.value)
    }

    @Test
    fun invoicesSaveThroughMoshiWithOneDefault() {
        InvoiceStorage.saveInvoice(app, InvoiceData(companyName = "a", isDef = true, createTime = 5))
        InvoiceStorage.saveInvoice(app, InvoiceData(companyName = "b", isDef = true))
        InvoiceStorage.saveInvoice(app, InvoiceData(companyName = "c"))
        val loaded = InvoiceStorage.loadInvoices(app)
        // Saving b as default clears the default on a; the order follows saving, and a keeps its
        // createTime.
        assertEquals(listOf("a" to false, "b" to true, "c" to false), loaded.map { it.companyName to it.isDef })
        assertEquals(5L, loaded[0].createTime)
    }

    @Test
    fun prepareAdConfigForcesEveryOperationOnlineAndFillsOnlyMissingUnits() {
        // Starts from a single operation, an app status other than ONLINE, and one unit with a
        // blank id.
        AdOptionUtils.mAdOptionInfo = AdOptionInfo("ADVERTISING", listOf(AdOption("1", "0", "1", 3, "0", "inter_tab")), arrayListOf(), 0)
        AhzyAdUnitHelper.adUnitListResp = AdUnitListResp("t", listOf(unit(10, "inter_tab", "abc"), unit(3, "splash_ad", " ")))
        app.prepareAdConfig()
        val info = AdOptionUtils.mAdOptionInfo!!
        assertEquals("ONLINE", info.appStatus)
        assertEquals(27, info.adOpList.size)
        assertTrue(info.adOpList.all { it.onlineStatus == "1" && it.auditStatus == "0" && it.memberStatus == "0" && it.linkStatus == "1" })
        // Values other than the status flags survive, so inter_tab keeps numValue 3.
        assertEquals(3, info.adOpList.first { it.operation == "inter_tab" }.numValue)
        val units = AhzyAdUnitHelper.adUnitListResp!!.adUnitInfo!!
        assertEquals(47, units.size)
        assertEquals(listOf("abc"), units.filter { it.type == 10 && it.adUnitCode == "inter_tab" }.map { it.thirdAdUnitId })
        // A blank id counts as missing and is filled, while the non-blank abc is kept; 45 absent
        // units are added to reach 47.
        assertEquals(listOf("SPLASH_AD_UNIT_ID"), units.filter { it.type == 3 && it.adUnitCode == "splash_ad" }.map { it.thirdAdUnitId })
    }

    @Test
    fun loadLibraryInjectsTheStoredTestConfig() {
        // commit() writes synchronously, so the second onCreate reads the stored channel and the
        // AUDITING state.
        app.getSharedPreferences("startup_test_config", 0).edit().putString("channel", "test").putString("app_state", "AUDITING").commit()
        app.onCreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AhzyTestConfig("test", "AUDITING"), AppInfo.config.testConfig)
        assertEquals("test", AppInfo.getChannel(app))
        // With the AUDITING state, the app no longer counts as online.
        assertFalse(AdOptionUtils.appIsOnline())
    }
}
