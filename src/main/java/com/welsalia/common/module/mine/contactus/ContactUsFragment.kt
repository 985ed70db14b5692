/*
 * Builds its view in code: one padded TextView with the app label, the installed versionName and a
 * pointer to the feedback page.
 */
package com.welsalia.common.module.mine.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The app's contact details as plain text: its name, version and the feedback page. */
class ContactUsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Flags 0 asks for no extra package details, and a missing versionName shows as empty.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return TextView(context).apply {
            setPadding(48, 48, 48, 48)
            text = "联系我们\n\n应用：${context.applicationInfo.loadLabel(context.packageManager)}\n版本：$version\n" +
                "如有问题或建议，请通过“我的 - 意见反馈”告诉我们。"
        }
    }
}
