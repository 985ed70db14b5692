/*
 * Turns the boolean answer of a permission request into calls of the given lambdas.
 */
package com.welsalia.permission

import androidx.fragment.app.Fragment

/**
 * The answer to a permission request: onAnswer runs first (it ends the explanation shown while
 * asking), then onGranted or onDenied, while fragment is still attached.
 */
class PermissionResultCallback(
    private val onAnswer: () -> Unit,
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        onAnswer()
        // When the fragment is detached only onAnswer runs, so the grant or denial work never
        // touches a screen that is gone.
        if (!fragment.isAdded) return
        if (granted) onGranted() else onDenied()
    }
}
