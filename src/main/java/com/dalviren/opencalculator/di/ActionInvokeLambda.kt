/*
 * Adapts an optional no-argument action to a Float callback, ignoring progress.
 */
package com.dalviren.opencalculator.di

class ActionInvokeLambda(
        private val action: (() -> Unit)?
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        action?.invoke()
    }
}
