/*
 * Test configuration, a channel and an app state, that AhzyConfig saves as JSON.
 */
package com.welsalia.common

data class AhzyTestConfig(
    val channel: String?,
    val appState: String?,
)
