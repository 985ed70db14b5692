/*
 * A second empty () -> Unit singleton; invoking it has no effect.
 */
package com.galtetec.fragment

object NoOpUnitAction2 : () -> Unit {
    /**
     * 无参、无返回的空动作。同 NoOpUnitAction，独立一份。
     */
    override fun invoke() {
    }
}
