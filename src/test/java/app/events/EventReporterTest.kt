/*
 * Replaces a reporting SDK's static entry point and two live plugin entry points with Robolectric
 * shadows, which append their arguments to one shared list. The first test checks event reporting
 * and flag storage. The second checks that the plugin's init task registers the caller's callback
 * and starts the plugin with a fixed callback. It also checks that a host extra is added only when
 * stopping app log in the background is on.
 */
package app.events

import android.content.Context
import com.bytedance.android.live.base.api.ILiveHostContextParam
import com.bytedance.android.live.base.api.ILiveInitCallback
import com.bytedance.android.openliveplugin.LivePluginHelper
import com.bytedance.android.openliveplugin.LiveReflectFacade
import com.volcengine.mobsecBiz.matrix.pgla
import ms.bz.bd.c.Pgl.p0_2
import ms.bz.bd.c.Pgl.pblv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records what reaches the security SDK and the live plugin stand-ins. */
@Implements(pgla::class)
class ShadowSdk {
    companion object {
        val calls = ArrayList<Any?>()
        var stopAppLog = false

        @JvmStatic @Implementation
        fun a(code: Int, flags: Int, id: Long, name: String, arg: Any?): Any? = null.also { calls.add(listOf(code, id, name, arg)) }
    }
}

@Implements(LivePluginHelper::class)
class ShadowLive {
    companion object {
        @JvmStatic @Implementation
        fun addInitListener(callback: ILiveInitCallback) { ShadowSdk.calls += callback }

        @JvmStatic @Implementation
        fun getStopAppLogOnEnterBackground() = ShadowSdk.stopAppLog
    }
}

@Implements(LiveReflectFacade::class)
class ShadowFacade {
    companion object {
        @JvmStatic @Implementation
        fun initLiveInPlugin(c: android.app.Application, appId: String, b: ILiveHostContextParam.Builder, live: Boolean, cb: ILiveInitCallback) {
            // Records the app id, the builder, the live flag and the callback that is passed on.
            ShadowSdk.calls.add(listOf(appId, b, live, cb))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSdk::class, ShadowLive::class, ShadowFacade::class],
    instrumentedPackages = ["com.volcengine.mobsecBiz.matrix", "com.bytedance.android.openliveplugin"])
class EventReporterTest {
    /**
     * JUnit makes a new instance for each test, so the records and the flag are reset before every
     * test.
     */
    private val app = RuntimeEnvironment.getApplication().also { ShadowSdk.calls.clear(); ShadowSdk.stopAppLog = false }

    @Test
    fun reportsANamedEventUnlessTheIdIsMinusOneOrTheNameEmpty() {
        val config = p0_2().apply { b = app }
        // Only the third report is expected to be recorded: this first one runs before config.a is
        // set to 7, and the second has an empty name.
        EventReporter(config).a("launch")
        config.a = 7
        EventReporter(config).a("")
        EventReporter(config).a("launch")
        // The id 7 arrives widened to Long, and the config's b arrives as the last argument.
        assertEquals(listOf(listOf(33554433, 7L, "launch", app as Context)), ShadowSdk.calls)
        val flags = EventConfig.Builder("e", 1).apply { addFlag("x"); addFlag("y") }
        val o = pblv.pgla::class.java.getDeclaredField("o").apply { isAccessible = true }
        // Reads the private field o by reflection; each added flag is expected to be stored with
        // the value 1.
        assertEquals(mapOf("x" to "1", "y" to "1"), o.get(EventConfig(flags).builder))
    }

    @Test
    fun livePluginTaskRegistersTheCallbackAndStartsThePlugin() {
        // Builds the plugin helper's anonymous Runnable by reflection, from a callback, a builder,
        // the application, an app id and a live flag.
        val task = Class.forName("com.bytedance.android.openliveplugin.LivePluginHelper\$1").getDeclaredConstructor(ILiveInitCallback::class.java,
            ILiveHostContextParam.Builder::class.java, android.app.Application::class.java, String::class.java, Boolean::class.java)
            .apply { isAccessible = true }
        val callback = object : ILiveInitCallback {}
        val extras = ArrayList<Map<String, String>>()
        val builder = object : ILiveHostContextParam.Builder() {
            override fun addHostInitExtra(extra: Map<String, String>) = this.also { extras += extra }
        }
        (task.newInstance(callback, builder, app, "id", true) as Runnable).run()
        // Switched on between the two runs, so only the second run is expected to add the host
        // extra.
        ShadowSdk.stopAppLog = true
        (task.newInstance(callback, builder, app, "id", false) as Runnable).run()
        val init = LivePluginHelper.LiveInitCallback.INSTANCE
        // Each run is expected to register the given callback first, then start the plugin with
        // its live flag and LiveInitCallback.INSTANCE rather than the given callback.
        assertEquals(listOf(callback, listOf("id", builder, true, init), callback, listOf("id", builder, false, init)), ShadowSdk.calls)
        assertEquals(listOf(mapOf("stop_applog_on_background" to "1")), extras)
    }
}
