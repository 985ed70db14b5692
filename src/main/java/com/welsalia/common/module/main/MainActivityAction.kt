/*
 * A function object whose invocation finishes the given main activity.
 */
package com.welsalia.common.module.main

/** What the main screen does once its closing dialog is confirmed: it leaves the app. */
class MainActivityAction(private val activity: AhzyMainActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
