/*
 * Opens module screens the way the app does, through ActivityNavigator into a ContainerActivity
 * built from the recorded intent, and drives them by clicking their key views. The calculator
 * tests cover caret-aware input with thousands grouping, evaluation, error results, key sounds,
 * vibration and muting. The area test checks that typing into one field converts into the other.
 * The last test checks that the uninstall screen sends a delete intent for the app. Calculator
 * results are polled while the main looper is idled, because the result display fills in later.
 */
package com.welsalia.common.module.mine.shortcut

import android.content.Intent
import android.os.Looper
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalviren.opencalculator.CalculatorFragment
import com.dalviren.opencalculator.SoundPlayer
import com.saikei.moudel_aa.module.calc.area.AreaFragment
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import statusbar.StatusBarHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortcutClickListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens a module screen as the app opens fragments: ActivityNavigator into a ContainerActivity. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> open(type: Class<F>): F {
        // Robolectric records the started intent instead of launching it, so the next line builds
        // the ContainerActivity from that intent and setup drives it to resumed.
        ActivityNavigator.from(app).startFragment(type)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The cast is unchecked because F is erased, so a fragment of another type fails only
        // where the caller uses it as F.
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    @Test
    fun calculatorKeysGroupKeepTheCaretAndEvaluate() {
        val b = open(CalculatorFragment::class.java).mViewBinding
        fun result(): String {
            // Polls up to 300 times, sleeping 10 ms and running queued main-looper work while the
            // display is empty, so it waits about 3 s. It then returns whatever text is there,
            // possibly empty.
            repeat(300) { if (b.resultDisplay.text.isEmpty()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
            return b.resultDisplay.text.toString()
        }
        listOf(b.oneButton, b.twoButton, b.threeButton, b.fourButton).forEach { it.performClick() }
        assertEquals("1,234", b.input.text.toString())
        // setup gave the field a width and it can take focus, so setSelection below places a real
        // caret.
        assertTrue(b.input.width > 0 && b.input.requestFocus())
        b.input.setSelection(5)
        // Caret 5 is the end of 1,234, so backspace removes the 4. The remaining 123 needs no
        // comma, and the caret stays after the 3, at 3.
        b.backspaceButton.performClick()
        assertEquals("123" to 3, b.input.text.toString() to b.input.selectionStart)
        // Typing 5 at the end gives 1235, shown as 1,235. The caret moves to 5 because it counts
        // the inserted comma.
        b.fiveButton.performClick()
        assertEquals("1,235" to 5, b.input.text.toString() to b.input.selectionStart)
        b.input.setSelection(3)
        // Caret 3 in 1,235 sits after the 2, so backspace removes it. 135 loses its comma, and the
        // caret moves back to 1, after the 1.
        b.backspaceButton.performClick()
        assertEquals("135" to 1, b.input.text.toString() to b.input.selectionStart)
        b.input.setSelection(3)
        // The caret is at the end (3), so the operator appends: 135 × 20 = 2700, shown as 2,700.
        listOf(b.multiplyButton, b.twoButton, b.zeroButton, b.equalsButton).forEach { it.performClick() }
        assertEquals("2,700", result())
        // 1 ÷ 0 makes the display show 错误 instead of a number.
        listOf(b.clearButton, b.oneButton, b.divideButton, b.zeroButton, b.equalsButton).forEach { it.performClick() }
        assertEquals("错误", result())
    }

    @Test
    fun calculatorBackspaceRulesSoundAndVibration() {
        val f = open(CalculatorFragment::class.java)
        val b = f.mViewBinding
        val played = ArrayList<String>()
        // The fragment's SoundPlayer is replaced with one that only records file names, so key
        // sounds can be checked without audio.
        f.soundPlayer = object : SoundPlayer(app) { override fun play(name: String) { played += name } }
        // The shadow of the default vibrator tells whether a key press started vibration.
        val vibrator = shadowOf(app.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
        fun keys(vararg v: View) = v.forEach { it.performClick() }
        fun calc(vararg v: View): String {
            keys(b.clearButton, *v, b.equalsButton)
            repeat(300) { if (b.resultDisplay.text.isEmpty()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
            return b.resultDisplay.text.toString()
        }
        keys(b.oneButton, b.pointButton, b.twoButton, b.threeButton, b.fourButton, b.fiveButton)
        // Each key plays its own file; the point key plays dian.mp3.
        assertEquals(listOf("1.mp3", "dian.mp3", "2.mp3", "3.mp3", "4.mp3", "5.mp3") to true, played to vibrator.isVibrating)
        b.input.requestFocus()
        b.input.setSelection(2)
        // Input is 1.2345 and the caret 2 is just after the point, so backspace deletes the point.
        // 12345 regroups to 12,345, and the caret stays after the 1, at 1.
        b.backspaceButton.performClick()
        assertEquals("12,345" to 1, b.input.text.toString() to b.input.selectionStart)
        b.input.setSelection(3)
        // Caret 3 sits just after the comma of 12,345. Backspace skips the comma and removes the
        // 2, so 1345 shows as 1,345 with the caret at 2.
        b.backspaceButton.performClick()
        assertEquals("1,345" to 2, b.input.text.toString() to b.input.selectionStart)
        // calc clears first, so each expression starts empty. An expression ending in an operator,
        // 12+, gives the same error text as 1 ÷ 0.
        assertEquals("错误", calc(b.oneButton, b.twoButton, b.addButton))
        // 7 remainder 3 gives 1, and the remainder key plays quyu.mp3.
        assertEquals("1" to true, calc(b.sevenButton, b.remainderButton, b.threeButton) to ("quyu.mp3" in played))
        // These two keys are expected to switch on both the sound mute and the vibration mute in
        // the view model.
        keys(b.rightIcon1, b.rightIcon2)
        assertEquals(true to true, f.mViewModel.soundMuted.value to f.mViewModel.vibrationMuted.value)
        // Idling a second of looper time lets the vibration started by earlier keys end, so
        // isVibrating below reflects only the next key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        played.clear()
        keys(b.nineButton)
        assertEquals(emptyList<String>() to false, played to vibrator.isVibrating)
    }

    @Test
    fun areaKeysConvertIntoTheOtherField() {
        val f = open(AreaFragment::class.java)
        val b = f.mViewBinding
        assertTrue(StatusBarHelper.getStatusBarHeight(app) > 0)
        // The root is padded by the status bar height, and the status bar colour is set to 0. The
        // height is asserted positive first, so an unpadded root cannot pass as 0 == 0.
        assertEquals(StatusBarHelper.getStatusBarHeight(app) to 0, f.requireView().paddingTop to f.requireActivity().window.statusBarColor)
        b.inputText1.requestFocus()
        listOf(b.oneButton, b.zeroButton).forEach { it.performClick() }
        // With field 1 focused, typing 10 writes 0.015 into field 2, so field 1 is 2000/3 ≈ 666.67
        // times field 2.
        assertEquals("0.015", b.inputText2.text.toString())
        b.inputText2.requestFocus()
        // Now field 2 is focused, and the key appends there: 0.0153 × 666.67 ≈ 10.2 goes into
        // field 1.
        b.threeButton.performClick()
        assertEquals("10.2", b.inputText1.text.toString())
        b.backspaceButton.performClick()
        // Backspace edits the focused field 2 back to 0.015, and field 1 follows back to 10.
        assertEquals("10" to "0.015", b.inputText1.text.toString() to b.inputText2.text.toString())
        b.clearButton.performClick()
        listOf(b.oneButton, b.pointButton, b.fiveButton).forEach { it.performClick() }
        // Clear empties both fields, and field 2 keeps focus, so 1.5 typed there gives 1.5 ×
        // 666.67 = 1000 in field 1.
        assertEquals("1000" to "1.5", b.inputText1.text.toString() to b.inputText2.text.toString())
        b.inputText1.clearFocus()
        b.inputText2.clearFocus()
        b.twoButton.performClick()
        // With no field focused, keys still go to field 2, the field last focused: 1.5 becomes
        // 1.52.
        assertEquals("1.52", b.inputText2.text.toString())
        b.clearButton.performClick()
        assertEquals("" to "", b.inputText1.text.toString() to b.inputText2.text.toString())
    }

    @Test
    fun uninstallAsksToDeleteTheAppAndSwallowsAFailure() {
        ActivityNavigator.from(app).startActivity(AhzyShortcutUninstallActivity::class.java)
        val activity = Robolectric.buildActivity(AhzyShortcutUninstallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The screen's only clickable view is the first child of the content view.
        val button = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // While checkActivities is true, starting an intent that no activity matches throws. The
        // first click must swallow that failure, or the test would stop here.
        shadowOf(app).checkActivities(true)
        button.performClick()
        shadowOf(app).checkActivities(false)
        button.performClick()
        val intent = shadowOf(app).nextStartedActivity
        // With the check off, the second click's intent is recorded: a delete for the app's own
        // package id, given as a package: URI.
        assertEquals(Intent.ACTION_DELETE to "package:com.gartelix.galtetec", intent.action to intent.dataString)
    }
}
