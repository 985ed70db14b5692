/*
 * A recursive-descent evaluator that runs as a suspend call. invoke copies the input, strips the
 * grouping separators and maps the decimal separator to '.'. sum, product and number then read the
 * text from the shared pos, each level calling the one below, which gives × ÷ % priority over +
 * and -. Any parse or arithmetic failure surfaces as a RuntimeException and becomes the error
 * text. Only the display update is moved to the main thread.
 */
package com.dalviren.opencalculator

import android.view.View
import java.math.BigDecimal
import java.math.MathContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Evaluates the input (+ - × ÷ %, % the remainder, × ÷ % before + -, a leading minus) and shows
 * the grouped result in resultDisplay. An incomplete expression, such as 12+, and a division by
 * zero show 错误; an empty input shows nothing.
 */
class EqualsClickCoroutine(private val fragment: CalculatorFragment, view: View) {
    private var text = ""
    private var pos = 0

    suspend operator fun invoke() {
        val binding = fragment.mViewBinding
        text = binding.input.text.toString().replace(fragment.groupingSeparatorSymbol, "")
            .replace(fragment.decimalSeparatorSymbol, ".")
        val result = try {
            val value = sum()
            // Rejects any character that sum left unread.
            require(pos == text.length)
            // stripTrailingZeros with toPlainString turns 2.50 into 2.5 and 1E+3 into 1000 before
            // regrouping.
            NumberFormatter.format(value.stripTrailingZeros().toPlainString().replace(".", fragment.decimalSeparatorSymbol),
                fragment.decimalSeparatorSymbol, fragment.groupingSeparatorSymbol)
        } catch (e: RuntimeException) {
            // An empty input also throws, since BigDecimal of an empty string fails, so it lands
            // here and shows nothing.
            if (text.isEmpty()) "" else "错误"
        }
        withContext(Dispatchers.Main) { binding.resultDisplay.text = result }
    }

    private fun sum(): BigDecimal {
        var value = product()
        while (pos < text.length && text[pos] in "+-") value = if (text[pos++] == '+') value + product() else value - product()
        return value
    }

    private fun product(): BigDecimal {
        var value = number()
        while (pos < text.length && text[pos] in "×÷%") {
            val operator = text[pos++]
            val next = number()
            value = when (operator) {
                '×' -> value * next
                '÷' -> value.divide(next, MathContext.DECIMAL64)
                else -> value.rem(next)
            }
        }
        return value
    }

    private fun number(): BigDecimal {
        // A leading minus negates the next number and may repeat, so --5 reads as 5. It binds
        // tighter than ×, so -2×3 is (-2)×3.
        if (pos < text.length && text[pos] == '-') {
            pos++
            return number().negate()
        }
        val start = pos
        while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
        return BigDecimal(text.substring(start, pos))
    }
}
