/*
 * Reads and writes strings in one private preference file; apply saves asynchronously, so
 * putString returns before the write reaches disk.
 */
package com.welsalia.common

import android.content.Context

/** The library's own preference file. */
object SpStorage {
    private fun prefs(context: Context) = context.getSharedPreferences("ahzy_sp", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    fun putString(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()
}
