/*
 * Copies plain text to the system clipboard and tells the user by toast whether it worked.
 */
package com.gartelix.galtetec.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import toast.ToastHelper

object ClipboardHelper {
    var lastClickTime: Long = 0
    /**
     * 复制文本到剪切板
     */
    fun copyText(context: Context, text: String) {
        // The service can be null, which takes the failure branch. The clip label is fixed and
        // only the text varies.
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        if (clipboard != null) {
            val clip = ClipData.newPlainText("label",text)
            clipboard.setPrimaryClip(clip)
            ToastHelper.show(context, "已复制到剪切板")
        } else {
            ToastHelper.show(context, "复制失败")
        }
    }
}
