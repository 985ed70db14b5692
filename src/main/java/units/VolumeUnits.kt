package units

object VolumeUnits {
    fun convert(
        fromUnit: String,
        toUnit: String,
        value: Double,
    ): Double {
        // Holds the input in cubic kilometres. Each divisor is that unit's count per km³, e.g. 5 升
        // / 1e12 = 5e-12 km³.
        val cubicKilometres = when (fromUnit) {
            "立方千米" -> value
            "立方米" -> value / 1e9
            "立方分米" -> value / 1e12
            "立方厘米" -> value / 1e15
            "立方毫米" -> value / 1e18
            "亩英尺" -> value / 810713.2
            "微升" -> value / 1e18
            "毫升" -> value / 1e15
            "厘升" -> value / 1e14
            "分升" -> value / 1e13
            "升" -> value / 1e12
            "公石" -> value / 1e10
            "英制加仑" -> value / 2.19969e11
            "立方码" -> value / 1.307951e9
            "立方英尺" -> value / 3.531467e10
            else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
        }
        // Multiplies back out by the same per-km³ count, so both tables must list matching
        // numbers: 5e-12 × 1e15 = 5000 毫升. Unknown names throw.
        return when (toUnit) {
            "立方千米" -> cubicKilometres
            "立方米" -> cubicKilometres * 1e9
            "立方分米" -> cubicKilometres * 1e12
            "立方厘米" -> cubicKilometres * 1e15
            "立方毫米" -> cubicKilometres * 1e18
            "亩英尺" -> cubicKilometres * 810713.2
            "微升" -> cubicKilometres * 1e18
            "毫升" -> cubicKilometres * 1e15
            "厘升" -> cubicKilometres * 1e14
            "分升" -> cubicKilometres * 1e13
            "升" -> cubicKilometres * 1e12
            "公石" -> cubicKilometres * 1e10
            "英制加仑" -> cubicKilometres * 2.19969e11
            "立方码" -> cubicKilometres * 1.307951e9
            "立方英尺" -> cubicKilometres * 3.531467e10
            else -> throw IllegalArgumentException("Invalid unit: $toUnit")
        }
    }
}
