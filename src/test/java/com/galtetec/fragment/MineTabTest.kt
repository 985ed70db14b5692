/*
 * Runs the main screen's fourth-indexed tab with a swappable version and feedback service, and
 * checks what its rows open and report. mineTab registers the given AhzyApi in Koin before the
 * activity starts, so the fragment picks up that instance. It then waits for the version status to
 * be filled in. click finds a row by its visible label and clicks the label's parent. open turns
 * the activity that click started into its fragment, which lets each test inspect the screen
 * behind a row.
 */
package com.galtetec.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartelix.galtetec.RealTabHost
import com.gartelix.galtetec.activity.MainActivity
import com.gartelix.galtetec.databinding.ActivityMainBinding
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AppVersion
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class MineTabTest {
    /**
     * Read once per test instance; every started intent is taken from this application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the looper's clock by two seconds, enough for posted and delayed work that follows
     * a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The mine tab of the started main screen, with the version service answering api. */
    private fun mineTab(api: AhzyApi = AhzyApiClient()): TabMineFragment {
        // override = true replaces any earlier AhzyApi binding, so each test's object answers the
        // fragment's calls.
        loadKoinModules(module(override = true) { single { api } })
        // mViewBinding is cast to ActivityMainBinding to reach the tab host; it has to be the main
        // layout's binding.
        val tabs = (Robolectric.buildActivity(MainActivity::class.java).setup().get().mViewBinding as ActivityMainBinding).tabhost
        tabs.currentTab = 4
        // The version status is filled in from an async call, so the row text is not empty only
        // after the service has answered.
        return (tabs.mTabs[4].fragment as TabMineFragment).also { waitUntil { it.mViewBinding.tvVersionStatus.text.isNotEmpty() } }
    }

    /**
     * single() fails the test when a label matches no view or more than one, so labels must be
     * unique on the page. The parent is clicked because the row, not the text view, carries the
     * listener.
     */
    private fun View.click(label: String) =
        ArrayList<View>().also { findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single().let { (it.parent as View).performClick() }

    /** Clicks the row labelled label and shows the screen it opens. */
    private fun TabMineFragment.open(label: String): Fragment {
        requireView().click(label)
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    private fun Fragment.arg(key: String) = requireArguments().getString(key)

    @Test
    fun rowsOpenTheirPagesAndTheUpdateCheckSaysCurrent() {
        val page = mineTab()
        assertEquals("已是最新版本", page.mViewBinding.tvVersionStatus.text.toString())
        assertTrue(page.open("联系我们") is com.welsalia.common.module.mine.contactus.ContactUsFragment)
        assertTrue(page.open("意见反馈") is com.welsalia.common.module.mine.feedback.FeedbackFragment)
        for (title in listOf("用户协议", "隐私政策")) page.open(title).run {
            // The legal pages open WebPageFragment with the row title as its title argument and
            // inline HTML content that begins with a matching h2 heading.
            assertTrue(this is WebPageFragment && arg("title") == title && arg("content")!!.contains("<h2>$title</h2>"))
        }
        page.requireView().click("检查更新")
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        page.openWebPage(" ", "t", "<p>c</p>")
        page.openWebPage("https://example.com/", "t", "<p>c</p>")
        // Started intents come back newest first, so web is the call that passed an address and
        // inline the one with a blank address.
        val (web, inline) = List(2) { shadowOf(app).nextStartedActivity.extras!! }
        // A blank address is sent as inline content with no url, and a real address as a url with
        // no content; the two are never both set.
        assertEquals(listOf("<p>c</p>", null, null, "https://example.com/"),
            listOf(inline.getString("content"), inline.getString("url"), web.getString("content"), web.getString("url")))
    }

    @Test
    fun aNewerVersionRowStartsTheUpdate() {
        val page = mineTab(object : AhzyApi by AhzyApiClient() {
            // Int.MAX_VALUE as the version code is always higher than the installed one, so the
            // row reports a newer version and the click starts an update.
            override suspend fun getVersionInfo() = AppVersion(Int.MAX_VALUE, "9.9")
        })
        assertEquals("发现新版本 9.9", page.mViewBinding.tvVersionStatus.text.toString())
        page.requireView().click("检查更新")
        idle()
        // The update opens a store details URI for the app's own package.
        assertEquals("market://details?id=com.gartelix.galtetec", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun contactShowsTheAppAndFeedbackSaysWhetherItWasSent() {
        // A captured var, so each loop pass can change the service's answer without building a new
        // tab.
        var sent = true
        val page = mineTab(object : AhzyApi by AhzyApiClient() {
            // The assertion inside the stub proves the fragment trims the surrounding spaces and
            // sends a null contact.
            override suspend fun feedback(content: String, contact: String?) = sent.also { assertEquals("好用" to null, content to contact) }
        })
        // The contact page text has to start with its heading and app line and include the version
        // line.
        assertTrue((page.open("联系我们").requireView() as TextView).text.run { startsWith("联系我们\n\n应用：") && contains("版本：1.0.0\n") })
        for ((answer, toast) in listOf(true to "提交成功", false to "提交失败")) {
            sent = answer
            val feedback = page.open("意见反馈").requireView() as ViewGroup
            // Child 2 is the submit control; with nothing typed, it has to toast a prompt and must
            // not call feedback.
            feedback.getChildAt(2).performClick()
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
            (feedback.getChildAt(0) as EditText).setText(" 好用 ")
            feedback.getChildAt(2).performClick()
            idle()
            // The toast follows the service's boolean: true reports success and false reports
            // failure.
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
    }
}
