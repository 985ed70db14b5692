/*
 * Converts mass through grams: the value is multiplied by the source unit's grams per unit, then
 * divided by the target unit's grams per unit.
 */
package units

object MassUnits {
    fun convert(fromUnit: String, toUnit: String, value: Double): Double {
        // E.g. 2 千克 to 磅: 1000 × 2 / 453.59237 ≈ 4.409; an unknown name on either side throws.
        return toBaseFactor(fromUnit) * value / toBaseFactor(toUnit)
    }

    private fun toBaseFactor(unit: String): Double {
        return when (unit) {
            "克" -> 1.0
            "分" -> 0.002
            "千克" -> 1000.0
            "吨" -> 1000000.0
            "短吨" -> 907184.74
            "长吨" -> 1016046.9088
            "磅" -> 453.59237
            "盎司" -> 28.349523125
            "克拉" -> 0.2
            "格令" -> 0.06479891
            "打栏" -> 1.7718451953125
            "美担" -> 45359.237
            "公担" -> 100000.0
            "英担" -> 50802.34544
            "英石" -> 6350.29318
            "毫克" -> 0.001
        else -> throw IllegalArgumentException("Invalid unit: $unit")
        }
    }
}
