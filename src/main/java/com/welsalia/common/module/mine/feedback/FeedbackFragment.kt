/*
 * Builds a form in code. A tap on send trims the text and rejects empty input with a toast;
 * otherwise it posts the text through AhzyApi in the fragment's lifecycleScope.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.get
import toast.ToastHelper

/** Sends the entered feedback (and optional contact) to the account service and says whether it was sent. */
class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Whitespace-only input trims to empty and is rejected the same way as an empty field.
        val content = EditText(context).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val contact = EditText(context).apply { hint = "联系方式（选填）" }
        val send = Button(context).apply { text = "提交" }
        send.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener ToastHelper.show(this, "请输入反馈内容")
            lifecycleScope.launch {
                // Any failure of the call counts as not sent, and a blank contact is sent as null.
                val sent = runCatching { get<AhzyApi>(AhzyApi::class.java).feedback(text, contact.text.toString().ifBlank { null }) }.getOrDefault(false)
                // The toast reports the outcome either way; only success closes the hosting
                // activity.
                ToastHelper.show(this@FeedbackFragment, if (sent) "提交成功" else "提交失败")
                if (sent) activity?.finish()
            }
        }
        // The fields stack vertically in entry order: content, contact, then the button.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(content)
            addView(contact)
            addView(send)
        }
    }
}
