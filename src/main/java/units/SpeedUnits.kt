/*
 * Converts speed through metres per second: the value times the source factor, divided by the
 * target factor, e.g. 36 千米/时 gives (1000/3600) × 36 / 1 = 10 米/秒. Unknown names throw.
 */
package units

object SpeedUnits {
    fun convert(fromUnit: String, toUnit: String, value: Double): Double {
        return toBaseFactor(fromUnit) * value / toBaseFactor(toUnit)
    }

    private fun toBaseFactor(unit: String): Double {
        return when (unit) {
            "米/秒" -> 1.0
            "千米/秒" -> 1000.0
            "千米/时" -> 1000.0 / 3600.0
            "光速" -> 299792458.0
            "马赫" -> 340.29
            "英里/时" -> 0.44704
            "英寸/时" -> 7.055555555555555e-06
            else -> throw IllegalArgumentException("Invalid unit: $unit")
        }
    }
}
