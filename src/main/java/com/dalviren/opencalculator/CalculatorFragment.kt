/*
 * Drives the calculator screen by editing the input's text directly rather than through the
 * keyboard. Every key and both toggle icons share one ShortcutClickListener given this fragment.
 * The view model's mute flags set the icons' looks. insert puts a symbol at the caret, regroups
 * the whole expression with NumberFormatter, and then recomputes where the caret lands, because
 * grouping separators shift positions.
 */
package com.dalviren.opencalculator

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.dalviren.opencalculator.base.MYBaseFragment
import com.dalviren.opencalculator.databinding.CalculatorMainBinding
import com.welsalia.common.module.mine.shortcut.ShortcutClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The calculator: its keys and the sound and vibration toggles go through ShortcutClickListener(this, 1). */
class CalculatorFragment : MYBaseFragment<CalculatorMainBinding, CalculatorVm>() {
    override val mViewModel: CalculatorVm by viewModel()
    var soundPlayer: SoundPlayer? = null
    /**
     * These two symbols are passed to NumberFormatter here and to EqualsClickCoroutine when it
     * rebuilds a plain number, so changing them changes both the display and the parsing.
     */
    val decimalSeparatorSymbol = "."
    val groupingSeparatorSymbol = ","

    /** Until the input is tapped its caret is not the user's, so keys work at the end. */
    val forceCursorAtEnd get() = !mViewBinding.input.isFocused

    override fun initView(view: View, savedInstanceState: Bundle?) {
        soundPlayer = SoundPlayer(requireContext())
        val listener = ShortcutClickListener(this, 1)
        mViewBinding.run {
            // Only the keys enter text: focus must not bring up the soft keyboard, though a tap
            // still places the caret.
            input.showSoftInputOnFocus = false
            mViewModel.soundMuted.observe(viewLifecycleOwner) {
                rightIcon1.setImageResource(if (it) R.drawable.music_icon_unselect else R.drawable.music_icon_select)
            }
            // A muted vibration shows by dimming its icon to 40 percent.
            mViewModel.vibrationMuted.observe(viewLifecycleOwner) { rightIcon2.alpha = if (it) .4f else 1f }
            listOf(rightIcon1, rightIcon2, clearButton, backspaceButton, remainderButton, divideButton, sevenButton,
                eightButton, nineButton, multiplyButton, fourButton, fiveButton, sixButton, subtractButton, oneButton,
                twoButton, threeButton, addButton, zeroButton, pointButton, equalsButton).forEach { it.setOnClickListener(listener) }
        }
    }

    /** An edit key was pressed: the result shown no longer belongs to the input. */
    fun onEditKeyClicked(v: View) {
        mViewBinding.resultDisplay.text = ""
    }

    /**
     * A digit key inserts its own label, so the view must be a Button.
     */
    fun addDigit(v: View) = insert(v, (v as Button).text.toString())

    fun addOperator(v: View, operator: String) = insert(v, operator)

    /** Adds the separator unless the number at the caret has one. */
    fun addDecimalPoint(v: View, separator: String) {
        val text = mViewBinding.input.text.toString()
        val caret = caret()
        // The number at the caret ends at the first operator at or after the caret, or at the end
        // of the text when there is none.
        val end = text.indexOfAny(OPERATORS, caret).takeIf { it >= 0 } ?: text.length
        // The number starts one past the last operator before the caret. lastIndexOfAny gives -1
        // when there is none, so the slice starts at 0. For 12+3.4 with the caret at the end, the
        // slice is 3.4, so no second point is added.
        if (separator !in text.substring(text.lastIndexOfAny(OPERATORS, caret - 1) + 1, end)) insert(v, separator)
    }

    private fun caret() = if (forceCursorAtEnd) mViewBinding.input.length() else mViewBinding.input.selectionStart

    /** Inserts symbol at the caret, regroups the input and puts the caret after it. */
    private fun insert(v: View, symbol: String) {
        onEditKeyClicked(v)
        val text = mViewBinding.input.text.toString()
        val at = caret()
        // before is everything up to and including the new symbol. Its length without grouping
        // separators counts the real characters that must sit left of the caret.
        val before = text.substring(0, at) + symbol
        val formatted = NumberFormatter.format(before + text.substring(at), decimalSeparatorSymbol, groupingSeparatorSymbol)
        var left = before.replace(groupingSeparatorSymbol, "").length
        var caret = 0
        // This walks the formatted text until that many non-separator characters have passed.
        // Example: input 123 with the caret at the end and symbol 4 gives before 1234, so left is
        // 4. formatted is 1,234, and the walk skips the comma and stops with caret 5, the end.
        while (left > 0) if (formatted[caret++].toString() != groupingSeparatorSymbol) left--
        mViewBinding.input.setText(formatted)
        mViewBinding.input.setSelection(caret)
    }

    private companion object {
        /**
         * '-' also acts as a split here, so in addDecimalPoint the minus sign of a negative number
         * bounds the number too.
         */
        val OPERATORS = charArrayOf('+', '-', '×', '÷', '%')
    }
}
