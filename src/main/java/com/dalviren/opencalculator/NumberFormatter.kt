/*
 * Removes existing separators first, then groups only digit runs of four or more that follow
 * neither a digit nor the decimal separator, so fractions stay ungrouped.
 */
package com.dalviren.opencalculator

object NumberFormatter {
    /** Regroups the integer part of every number in an expression: 1234.5678+98765 gives 1,234.5678+98,765 with "." and ",". */
    fun format(text: String, decimalSeparator: String, groupingSeparator: String): String =
        Regex("(?<!\\d|${Regex.escape(decimalSeparator)})\\d{4,}").replace(text.replace(groupingSeparator, "")) {
            // Inserts the separator at each inner position followed by a multiple of three digits.
            it.value.replace(Regex("\\B(?=(\\d{3})+$)"), groupingSeparator)
        }
}
