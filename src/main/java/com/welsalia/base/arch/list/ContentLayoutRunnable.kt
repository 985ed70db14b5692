/*
 * A Runnable, so the window's relayout and redraw can be posted to run later.
 */
package com.welsalia.base.arch.list

import android.app.Activity

/** Refreshes the activity's window: lays it out and draws it again. */
class ContentLayoutRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        activity.window.decorView.run { requestLayout(); invalidate() }
    }
}
