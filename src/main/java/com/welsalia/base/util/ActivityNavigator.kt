/*
 * Collects extras in one Bundle through chained put calls. It then builds an Intent for the target
 * carrying those extras and starts it from the context given to from.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Starts activities, and fragments hosted in a ContainerActivity, with the extras put on it. */
class ActivityNavigator private constructor(private val context: Context) {
    private val extras = Bundle()

    fun put(key: String, value: Any?) = apply {
        // Order matters: an Int is also Serializable but is stored as an Int, and null or an
        // unsupported type removes any earlier value under the key.
        when (value) {
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is String -> extras.putString(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> extras.remove(key)
        }
    }

    fun startActivity(activityClass: Class<out Activity>) {
        context.startActivity(intent(activityClass))
    }

    /** Opens fragmentClass in a ContainerActivity; the extras become its arguments. */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        // The fragment's class name travels under ContainerActivity.FRAGMENT beside the collected
        // extras.
        context.startActivity(intent(ContainerActivity::class.java).putExtra(ContainerActivity.FRAGMENT, fragmentClass.name))
    }

    private fun intent(target: Class<*>) = Intent(context, target).putExtras(extras).apply {
        // A non-activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = ActivityNavigator(context)
    }
}
