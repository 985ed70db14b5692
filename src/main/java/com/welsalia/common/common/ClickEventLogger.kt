/*
 * Writes each click to Logger, adding the view's simple class name after the label.
 */
package com.welsalia.common.common

import android.view.View
import logging.Logger

object ClickEventLogger {
    /** Logs a click on view under its label. */
    fun logClick(view: View, label: String) {
        Logger.log("click: $label (${view.javaClass.simpleName})")
    }
}
