/*
 * Dispatches clicks for three screens with one listener, choosing behaviour by kind. Kind 0 opens
 * the system uninstall screen for this app. Kind 1 drives the calculator fragment: optional haptic
 * feedback, then a per-key sound unless muted, then the fragment's editing helpers. Any other kind
 * feeds keys into the area fragment's two fields. Target must match kind or the cast throws
 * ClassCastException, and the click is tracked only after the chosen branch finishes.
 */
package com.welsalia.common.module.mine.shortcut

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.Button
import android.os.VibrationEffect
import androidx.lifecycle.lifecycleScope
import com.dalviren.opencalculator.CalculatorFragment
import com.dalviren.opencalculator.EqualsClickCoroutine
import com.dalviren.opencalculator.NumberFormatter
import com.dalviren.opencalculator.R
import com.saikei.moudel_aa.module.calc.area.AreaFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.LiveDataUtils

/**
 * Target is held as Any so one class can serve unrelated screens; nothing checks the kind pairing
 * here, so a mismatch only fails on the first click.
 */
class ShortcutClickListener(
    @JvmField val target: Any, @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as AhzyShortcutUninstallActivity).apply {
                // runCatching swallows any failure to start the activity, for example when no app
                // handles ACTION_DELETE, so the click still reaches tracking.
                runCatching {
                    // packageName is the activity's own, so the uninstall request targets this app
                    // itself.
                    val packageURI = Uri.parse("package:$packageName")
                    val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
                    startActivity(uninstallIntent)
                }
            }

            1 -> (target as CalculatorFragment).apply {
                // Vibration needs the flag to be exactly false, so an unset (null) value skips it,
                // while the sound checks below use != true and treat null as unmuted. The check
                // runs before the key is known, so pressing the vibration toggle while unmuted
                // still vibrates once before muting.
                if (mViewModel.vibrationMuted.value == false) {
                    val vibrator: Vibrator
                    val context = requireContext()
                    // From API 31 the vibrator comes from VibratorManager; older versions use the
                    // VIBRATOR_SERVICE lookup.
                    vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }

                    // Trigger vibration based on Android version
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (vibrator.hasVibrator()) {
                            // Both branches give one 50 ms pulse; only the API differs, with
                            // default amplitude on newer versions.
                            val vibrationEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                            vibrator.vibrate(vibrationEffect)
                        }
                    } else {
                        if (vibrator.hasVibrator()) {
                            val durationInMillis = 50L
                            vibrator.vibrate(durationInMillis)
                        }
                    }
                }


                when (v.id) {
                    // The two header icons only flip the mute flags and play no sound.
                    R.id.right_icon1 -> {
                        LiveDataUtils.toggle(mViewModel.soundMuted)
                    }

                    R.id.right_icon2 -> {
                        LiveDataUtils.toggle(mViewModel.vibrationMuted)
                    }

                    R.id.clearButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("clear.mp3")
                        }
                        // onEditKeyClicked runs before both fields are emptied.
                        onEditKeyClicked(v)
                        mViewBinding.input.setText("")
                        mViewBinding.resultDisplay.setText("")
                    }

                    R.id.backspaceButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("shanchu.mp3")
                        }
                        onEditKeyClicked(v)

                        val binding = mViewBinding

                        // Example with grouping "," and the cursor at the end of "1,234":
                        // unformatted before-cursor text is "1234" (one separator), deleting its
                        // last char gives "123", deletedPos is 4, offset is 3-3-0 = 0, so the
                        // cursor lands at 4+0-1 = 3, the end of "123".
                        var selectionPos = binding.input.selectionStart
                        val textInput = binding.input.text
                        val textLength = textInput.length
                        // When the fragment forces the cursor to the end, the current selection is
                        // ignored and the last character is deleted.
                        if (forceCursorAtEnd) {
                            // Delete from the end of the input
                            selectionPos = textLength
                        }
                        // Nothing is deleted with the cursor at position 0 or in empty text.
                        if (selectionPos != 0 && textLength != 0) {
                            // The last digit is removed after separators are stripped, so with the
                            // cursor just after a separator, as in "1,|234", the digit before it
                            // goes and the text becomes "234".
                            val beforeCursor = textInput.subSequence(0, selectionPos).toString()

                            // Remove the grouping separators before the cursor
                            val unformattedBeforeCursor = beforeCursor.replace(groupingSeparatorSymbol, "")

                            // Number of grouping separators before the cursor
                            val separatorsBeforeCursor = beforeCursor.length - unformattedBeforeCursor.length

                            // Delete the character before the cursor
                            val unformattedInput = "" + unformattedBeforeCursor.subSequence(0, unformattedBeforeCursor.length - 1) +
                                    textInput.subSequence(selectionPos, textLength)

                            val deletedPos = selectionPos - 1
                            var groupsAfterCursor = 0
                            // Only the first character of decimalSeparatorSymbol is compared, so
                            // the symbol must be non-empty.
                            if (textInput[deletedPos] == decimalSeparatorSymbol[0]) {
                                // The digits after a deleted decimal separator get grouped again
                                var digitsAfterCursor = 0
                                // The scan moves selectionPos past the digits that followed the
                                // point; selectionPos is not read again after this.
                                while (selectionPos < textLength && textInput[selectionPos].isDigit()) {
                                    selectionPos++
                                    digitsAfterCursor++
                                }
                                if (digitsAfterCursor > 3) {
                                    // Integer division: 4 or 5 digits give 1 group, 6 give 2, and
                                    // 3 or fewer leave it 0.
                                    groupsAfterCursor = digitsAfterCursor / 3
                                }
                            }

                            // Rewrite the number formatted without the deleted character
                            val formattedInput =
                                NumberFormatter.format(unformattedInput, decimalSeparatorSymbol, groupingSeparatorSymbol)
                            // Offset is how many characters formatting added beyond the groups
                            // counted after the cursor; clamping at 0 keeps the cursor from moving
                            // left of deletedPos when formatting adds no separators.
                            val offset =
                                (formattedInput.length - unformattedInput.length - groupsAfterCursor).coerceAtLeast(0)

                            // Add the new operation in the input TextView
                            binding.input.setText(formattedInput)

                            // Set the cursor at the right position
                            binding.input.setSelection((deletedPos + offset - separatorsBeforeCursor).coerceAtLeast(0))
                        }
                    }

                    // Operator keys share one pattern: the key's sound, then addOperator with the
                    // symbol shown, using the glyphs ÷ and × and % for remainder.
                    R.id.subtractButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("jian.mp3")
                        }
                        addOperator(v, "-")
                    }

                    R.id.remainderButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("quyu.mp3")
                        }
                        addOperator(v, "%")
                    }

                    R.id.divideButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("chu.mp3")
                        }
                        addOperator(v, "÷")
                    }

                    R.id.multiplyButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("cheng.mp3")
                        }
                        addOperator(v, "×")
                    }

                    // Digit keys play a sound named after the digit and pass the view to addDigit.
                    R.id.sevenButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("7.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.eightButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("8.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.nineButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("9.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.fourButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("4.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.fiveButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("5.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.sixButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("6.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.addButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("jia.mp3")
                        }
                        addOperator(v, "+")
                    }

                    R.id.oneButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("1.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.twoButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("2.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.threeButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("3.mp3")
                        }
                        addDigit(v)
                    }

                    R.id.zeroButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("0.mp3")
                        }
                        addDigit(v)
                    }

                    // The point uses the fragment's decimalSeparatorSymbol, the same symbol the
                    // backspace logic looks for.
                    R.id.pointButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("dian.mp3")
                        }
                        addDecimalPoint(
                            v,
                            decimalSeparatorSymbol
                        )
                    }

                    R.id.equalsButton -> {
                        if (mViewModel.soundMuted.value != true) {
                            soundPlayer?.play("dengyu.mp3")
                        }
                        // The equals work is launched in the fragment's lifecycleScope on
                        // Dispatchers.Default, so it is cancelled with that lifecycle and this
                        // launch does not switch to the main thread itself.
                        this
                            .lifecycleScope
                            .launch(Dispatchers.Default) {
                                EqualsClickCoroutine(
                                    this@apply , v
                                ).invoke()

                            }
                    }
                }
            }

            else -> (target as AreaFragment).apply {
                // The area screen has no sound, vibration, operators or equals; ids not listed
                // here are ignored but still tracked.
                when (v.id) {
                    R.id.clearButton -> {
                        mViewBinding.inputText1.setText("")
                        mViewBinding.inputText2.setText("")
                    }

                    R.id.backspaceButton -> {
                        // Backspace, digits and the point go to inputText1 only while it has focus.
                        // Otherwise, including when neither field is focused, they go to
                        // inputText2.
                        if (mViewBinding.inputText1.isFocused){
                            deleteInput(mViewBinding.inputText1)
                        }else{
                            deleteInput(mViewBinding.inputText2)
                        }
                    }

                    // The digit comes from the button's label, so the view must be a Button whose
                    // text is a plain String, or the cast throws.
                    R.id.eightButton,
                    R.id.nineButton,
                    R.id.sevenButton,
                    R.id.fourButton,
                    R.id.fiveButton,
                    R.id.sixButton,
                    R.id.oneButton,
                    R.id.twoButton,
                    R.id.threeButton,
                    R.id.zeroButton -> {
                        if (mViewBinding.inputText1.isFocused){
                            appendInput(v,( v  as Button).text as String,mViewBinding.inputText1)
                        }else{
                            appendInput(v, (v  as Button).text as String,mViewBinding.inputText2)
                        }
                    }

                    // Uses the area fragment's own decimalPoint and the same focus rule as digits.
                    R.id.pointButton -> {
                        if (mViewBinding.inputText1.isFocused){
                            appendInput(v, decimalPoint, mViewBinding.inputText1)
                        }else{
                            appendInput(v, decimalPoint, mViewBinding.inputText2)
                        }
                    }

                }
            }
        }

        // Reached after every branch, including unmatched ids, but skipped if a cast above throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
