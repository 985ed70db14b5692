/*
 * Runs CheckUpdateCoroutine on a fragment against a version service whose code is the installed
 * versionCode plus an offset, and checks both outcomes. A newer code starts a market VIEW intent
 * for the app's package and shows no toast. An equal code starts nothing and shows the "current
 * version" toast.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AppVersion
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckUpdateCoroutineTest {

    /** Runs the check on a fragment while the version service reports the installed code plus ahead. */
    private fun check(ahead: Int): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Read from the installed package, so the served code is installed + ahead; ahead 1 is
        // newer, 0 is equal.
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        val api = object : AhzyApi by AhzyApiClient() {
            override suspend fun getVersionInfo() = AppVersion(installed + ahead, "9.9")
        }
        loadKoinModules(module(override = true) { single<AhzyApi> { api } })
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it has its activity before the check
        // is invoked.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        runBlocking { CheckUpdateCoroutine(fragment, null)(this) }
        return activity
    }

    @Test
    fun newerVersionStartsTheUpdate() {
        val started = shadowOf(check(1)).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.gartelix.galtetec", started.dataString)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sameVersionSaysItIsCurrent() {
        assertNull(shadowOf(check(0)).nextStartedActivity)
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
