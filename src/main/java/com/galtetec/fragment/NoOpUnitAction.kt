/*
 * Empty () -> Unit singleton for callers that need an action that does nothing.
 */
package com.galtetec.fragment

object NoOpUnitAction : () -> Unit {
    /**
     * 无参、无返回（Unit）的空动作。
     */
    override fun invoke() {
    }
}
