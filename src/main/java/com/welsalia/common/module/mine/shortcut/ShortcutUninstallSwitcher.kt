/*
 * Immutable value holding three Boolean flags: splashAd, interAd and nativeAd.
 */
package com.welsalia.common.module.mine.shortcut

data class ShortcutUninstallSwitcher(
    val splashAd: Boolean,
    val interAd: Boolean,
    val nativeAd:Boolean
)
