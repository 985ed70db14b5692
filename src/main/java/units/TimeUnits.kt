/*
 * Converts durations through seconds, e.g. 2 小时 to 分钟 is 3600 × 2 / 60 = 120.
 */
package units

object TimeUnits {
    fun convert(fromUnit: String, toUnit: String, value: Double): Double {
        return toBaseFactor(fromUnit) * value / toBaseFactor(toUnit)
    }
    private fun toBaseFactor(unit: String): Double {
        // 年 is 365 days of 86400 s and 月 is a twelfth of that; 十年, 世纪 and 千年 are 10, 100 and 1000
        // of that 年.
        return when (unit) {
            "秒" -> 1.0
            "微秒" -> 1e-6
            "毫秒" -> 0.001
            "纳秒" -> 1e-9
            "分钟" -> 60.0
            "小时" -> 3600.0
            "天" -> 86400.0
            "周" -> 604800.0
            "月" -> 2628000.0 // 非常简化
            "年" -> 31536000.0 // 非常简化
            "世纪" -> 3153600000.0
            "千年" -> 31536000000.0
            "十年" -> 315360000.0
            "回归年" -> 31556925.216
            "格里年" -> 31556952.0
            "儒略年" -> 31557600.0
            else -> throw IllegalArgumentException("Invalid unit: $unit")
        }
    }
}
