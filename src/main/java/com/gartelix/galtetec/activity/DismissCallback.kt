/*
 * Wraps an optional action and runs it when called. A null action makes the call do nothing.
 */
package com.gartelix.galtetec.activity

class DismissCallback(private val dismissAction: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        dismissAction?.invoke()
    }
}
