/*
 * Turns a Boolean action into a (Number, Boolean) callback that ignores the amount; a null action
 * makes it a no-op.
 */
package com.gartelix.galtetec.utils


class BooleanResultCallback(
    private val successAction: ((Boolean) -> Unit)?
) : (Number, Boolean) -> Unit {
    override fun invoke(amount: Number, rewarded: Boolean) {
        successAction?.invoke(rewarded)
    }
}
