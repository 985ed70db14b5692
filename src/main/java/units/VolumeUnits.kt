package units

object VolumeUnits {
    fun convert(
        fromUnit: String,
        toUnit: String,
        value: Double,
    ): Double {
        // Holds the input in cubic kilometres. Each divisor is that unit's count per km³, e.g. 5 升
        // / 1e9 = 5e-9 km³.
        val fromUnitFactor = when (fromUnit) {
            "立方千米" -> value
            "立方米" -> value / 1e6
            "立方分米" -> value / 1e9
            "立方厘米" -> value / 1e12
            "立方毫米" -> value / 1e15
            "亩英尺" -> value / 225.0
            "微升" -> value / 1e15
            "毫升" -> value / 1e12
            "厘升" -> value / 1e11
            "分升" -> value / 1e10
            "升" -> value / 1e9
            "公石" -> value / 1e7
            "英制加仑" -> value / 219969.0
            "立方码" -> value / 1307.95
            "立方英尺" -> value / 35314.7
            else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
        }
        // Multiplies back out by the same per-km³ count, so both tables must list matching
        // numbers: 5e-9 × 1e12 = 5000 毫升. Unknown names throw.
        return when (toUnit) {
            "立方千米" -> fromUnitFactor
            "立方米" -> fromUnitFactor * 1e6
            "立方分米" -> fromUnitFactor * 1e9
            "立方厘米" -> fromUnitFactor * 1e12
            "立方毫米" -> fromUnitFactor * 1e15
            "亩英尺" -> fromUnitFactor * 225.0
            "微升" -> fromUnitFactor * 1e15
            "毫升" -> fromUnitFactor * 1e12
            "厘升" -> fromUnitFactor * 1e11
            "分升" -> fromUnitFactor * 1e10
            "升" -> fromUnitFactor * 1e9
            "公石" -> fromUnitFactor * 1e7
            "英制加仑" -> fromUnitFactor * 219969.0
            "立方码" -> fromUnitFactor * 1307.95
            "立方英尺" -> fromUnitFactor * 35314.7
            else -> throw IllegalArgumentException("Invalid unit: $toUnit")
        }
    }
}
