package com.welsalia.common

/** A version of the app as the version service reports it. */
data class AppVersion(val versionCode: Int, val versionName: String?)
