/*
 * Walks the app from its launcher activity through both guide pages to the main screen, saving a
 * natively rendered PNG of each screen and printing its visible texts. Each step takes the intent
 * the previous activity started and builds that activity with Robolectric. It idles two seconds of
 * looper time so that delayed navigation and layout run before the next capture.
 */
package com.gartelix.galtetec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start command: the app from its launcher through the guide to the main screen, a PNG of each screen in target/screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication::class, qualifiers = "w360dp-h640dp", shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class AppTourTest {
    private val shown = mutableListOf<String>()

    /**
     * Advances the main looper clock by two seconds, so tasks posted with delays up to that length
     * run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Collects the non-blank texts of shown TextViews depth first; a view that is not shown drops
     * its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Writes the screen of activity to target/screens/name.png and prints its texts. */
    private fun screen(name: String, activity: Activity) {
        val decor = activity.window.decorView
        // Needs a laid-out decor view, because a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Resolved against the working directory; mkdirs creates target/screens on the first call.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] ${activity.javaClass.simpleName} -> $file\n  ${texts(decor).joinToString(" | ")}")
        shown += name
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun click(activity: Activity, label: String) {
        Thread.sleep(500) // the app ignores a second tap within 400 ms
        val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
        // single() fails the test when the label matches no view or several views.
        found.single().performClick()
        idle()
    }

    @Test
    fun tour() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The manifest must declare exactly one launcher activity; setClassName makes the intent
        // explicit so that start can read its component.
        val splashInfo = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val splash = start(launcher.setClassName(app, splashInfo.name))
        screen("1-splash", splash)
        idle()
        val guide = start(shadowOf(splash).nextStartedActivity)
        idle()
        screen("2-guide-page1", guide)
        click(guide, "下一步")
        screen("3-guide-page2", guide)
        click(guide, "立即进入")
        val main = start(shadowOf(guide).nextStartedActivity)
        idle()
        screen("4-main", main)
        // Confirms that every capture ran, in tour order.
        assertEquals(listOf("1-splash", "2-guide-page1", "3-guide-page2", "4-main"), shown)
    }
}
