/*
 * Checks each unit table's convert against known factors, and that an unknown unit name throws
 * IllegalArgumentException.
 */
package units

import org.junit.Assert.assertEquals
import org.junit.Test

class UnitConversionTest {
    @Test
    fun convertsThroughEachTable() {
        assertEquals(20000.0, AreaUnits.convert("公顷", "平方米", 2.0), 1e-6)
        assertEquals(100.0, AreaUnits.convert("平方米", "平方分米", 1.0), 1e-9)
        assertEquals(2000.0, MassUnits.convert("千克", "克", 2.0), 1e-9)
        // 36 of the first speed unit is 10 of the second, a factor of 3.6. The 1e-9 tolerance
        // allows only rounding.
        assertEquals(10.0, SpeedUnits.convert("千米/时", "米/秒", 36.0), 1e-9)
        assertEquals(120.0, TimeUnits.convert("小时", "分钟", 2.0), 1e-9)
        assertEquals(2000.0, VolumeUnits.convert("立方米", "升", 2.0), 1e-6)
        assertEquals(35.3147, VolumeUnits.convert("立方米", "立方英尺", 1.0), 1e-4)
        // A result of 1e9 gets the looser 1e-3 tolerance, because absolute double error grows with
        // magnitude.
        assertEquals(1e9, VolumeUnits.convert("立方千米", "立方米", 1.0), 1e-3)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownUnitThrows() {
        MassUnits.convert("千克", "斤斤", 1.0)
    }
}
