/*
 * Robolectric tests of the launch flow. On first run the splash leads to the guide and then the
 * main screen; once sp_first is false it goes straight to main. The tests also cover tab switching
 * and the VIP countdown dialog offered on the main screen. next builds an activity, idles two
 * seconds of looper time, runs an optional action and returns the intent the activity started, so
 * each test chains activities through their recorded intents. The RealTabHost shadows let the real
 * TabHost build the tab widget that the tab checks read.
 */
package com.gartelix.galtetec.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galtetec.fragment.Tab1Fragment
import com.galtetec.fragment.Tab1VipFragment
import com.galtetec.fragment.Tab4Fragment
import com.galtetec.fragment.CountDownCoroutine
import com.galtetec.fragment.waitUntil
import com.gartelix.galtetec.databinding.FragmentVipTab1Binding
import com.gartelix.galtetec.dialog.Tab1VipDialog
import kotlinx.coroutines.runBlocking
import com.gartelix.galtetec.R
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.gartelix.galtetec.utils.ClipboardHelper
import com.gartelix.galtetec.utils.InvoiceStorage
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class LaunchTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Starts [cls] with [intent], lets it run, and returns the activity it starts next. */
    private fun next(cls: Class<out Activity>, intent: Intent, act: (Activity) -> Unit = {}): Intent {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        act(activity)
        // Null if the activity started nothing during setup, idling or the action.
        return shadowOf(activity).nextStartedActivity
    }

    private fun splash() = next(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    private fun main(intent: Intent): MainActivity {
        // Fails early when the previous step led somewhere other than MainActivity.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun MainActivity.tabs() = (mViewBinding as ActivityMainBinding).tabhost

    @Test
    fun firstRunShowsTheGuideThenTheMainScreen() {
        val guide = splash()
        assertEquals(ContainerActivity::class.java.name, guide.component!!.className)
        val mainIntent = next(ContainerActivity::class.java, guide) {
            val button = it.findViewById<TextView>(R.id.tvNext)!!
            assertEquals("下一步", button.text)
            button.performClick()
            idle()
            assertEquals("立即进入", button.text)
            // Cleared so that the second tap is not dropped for coming too soon after the first.
            ClipboardHelper.lastClickTime = 0
            button.performClick()
        }
        val tabs = main(mainIntent).tabs()
        // Each tab view is a LinearLayout with the icon at child 0 and the label at child 1.
        assertEquals(listOf("首页", "发票夹", "发票抬头", "个税计算", "我的"), (0 until 5).map {
            ((tabs.tabWidget.getChildTabViewAt(it) as LinearLayout).getChildAt(1) as TextView).text.toString()
        })
        assertTrue(tabs.mTabs[0].fragment is Tab1Fragment && tabs.mTabs[0].fragment!!.isVisible)
        // A positive width shows that the first tab's page was laid out, not just attached.
        assertTrue(tabs.mTabs[0].fragment!!.requireView().width > 0)
    }

    @Test
    fun laterRunOpensTheMainScreenDirectly() {
        // With sp_first false the splash skips the guide, and main() checks that the started
        // intent targets MainActivity.
        InvoiceStorage.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("sp_first", false).commit()
        assertEquals(0, main(splash()).tabs().currentTab)
    }

    @Test
    fun choosingATabShowsItsFragmentOnItsSelectedIcon() {
        val tabs = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).tabs()
        tabs.currentTab = 3
        idle()
        assertTrue(tabs.mTabs[3].fragment is Tab4Fragment && tabs.mTabs[3].fragment!!.isVisible)
        // Switching tabs hides the previous fragment instead of removing it.
        assertTrue(tabs.mTabs[0].fragment!!.isHidden)
        val icon = (tabs.tabWidget.getChildTabViewAt(3) as LinearLayout).getChildAt(0) as ImageView
        assertEquals(R.drawable.tax_calc_tab_tax_select, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun aNewUserIsOfferedTheVipDialogCountingDownAndClosingItRefreshesTheScreen() {
        val main = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val page = main.supportFragmentManager.fragments.filterIsInstance<Tab1VipDialog>().single().childFragmentManager.fragments.single() as Tab1VipFragment
        val b = page.mViewBinding as FragmentVipTab1Binding
        fun shown() = listOf(R.id.tvHour, R.id.tvMill, R.id.tvSecond).joinToString(":") { b.countDownView.findViewById<TextView>(it)!!.text }
        waitUntil { shown() == "00:59:59" }
        idle()
        // No layout is pending before the close, so any later request must come from the close.
        assertTrue(!main.window.decorView.isLayoutRequested)
        ClipboardHelper.lastClickTime = 0
        b.ivClose.performClick()
        var refreshed = false
        // Tasks run one at a time because a pending layout is cleared once the looper lays out;
        // checking only at the end could miss the refresh.
        while (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask().also { refreshed = refreshed || main.window.decorView.isLayoutRequested }
        assertTrue(main.supportFragmentManager.fragments.none { it is Tab1VipDialog } && refreshed)
        // The collector shows time minus tick as hours:minutes:seconds. 3725 - 0 is 1 h 2 min 5 s,
        // and 3600 - 3599 is 1 s. 360000 s gives 100 hours, so hours are not capped at two digits.
        for ((time, tick, text) in listOf(Triple(3725, 0, "01:02:05"), Triple(3600, 1, "00:59:59"), Triple(3600, 3599, "00:00:01"), Triple(360000, 0, "100:00:00"))) {
            runBlocking { CountDownCoroutine.CountDownCollector(page, time, b).emit(tick) }
            assertEquals(text, shown())
        }
    }
}
