/*
 * Converts an area between named units in two lookups: the first when divides the input by the
 * source unit's count per square kilometre, and the second multiplies by the target unit's count.
 * An unrecognised name in either lookup throws IllegalArgumentException.
 */
package units

object AreaUnits {
    // Converts via square kilometres as the intermediate unit
    fun convert(fromUnit: String, toUnit: String, value: Double): Double {
        // Each divisor here must equal the multiplier for the same name below, or converting a
        // unit to itself no longer returns its input; e.g. 3 公顷 / 100 = 0.03 km².
        val squareKilometres: Double = when (fromUnit) {
            "平方米" ->  value/ 1_000_000.0
            "平方分米" ->  value / 1E8
            "平方厘米" ->  value / 1E10
            "平方毫米" ->  value / 1E12
            "平方千米" ->  value
            "平方尺" ->  value / 9E6
            "平方英寸" ->  value / 1.5500031E9
            "平方英尺" ->  value / 1.076391042E7
            "平方英里" ->  value / 0.386
            "公顷" ->  value / 100.0
            "公亩" ->  value / 10000.0
            "英亩" ->  value / 247.105
            "亩" ->  value / 1500.0
            "分" ->  value / 15000.0
            "顷" ->  value / 15.0
            "平方平" ->  value / 119599.0
            "平方码" ->  value / 1.19599004E6
            "平方坪" ->  value / 302500.0
            "平方竿" ->  value / 27778.0
            else -> throw IllegalArgumentException("Invalid unit: $fromUnit")
        }

        // Runs only after the source name has resolved, so a bad source name is reported before a
        // bad target name; e.g. 0.03 km² × 1_000_000 = 30000 平方米.
        return when (toUnit) {
            "平方米" -> squareKilometres * 1_000_000
            "平方分米" -> squareKilometres * 1E8
            "平方厘米" -> squareKilometres * 1E10
            "平方毫米" -> squareKilometres * 1E12
            "平方千米" -> squareKilometres
            "平方尺" -> squareKilometres * 9E6
            "平方英寸" -> squareKilometres * 1.5500031E9
            "平方英尺" -> squareKilometres * 1.076391042E7
            "平方英里" -> squareKilometres * 0.386
            "公顷" -> squareKilometres * 100
            "公亩" -> squareKilometres * 10000
            "英亩" -> squareKilometres * 247.105
            "亩" -> squareKilometres * 1500
            "分" -> squareKilometres * 15000
            "顷" -> squareKilometres * 15
            "平方平" -> squareKilometres * 119599.0
            "平方码" -> squareKilometres * 1.19599004E6
            "平方坪" -> squareKilometres * 302500.0
            "平方竿" -> squareKilometres * 27778.0
            else -> throw IllegalArgumentException("Invalid unit: $toUnit")
        }

    }
}
