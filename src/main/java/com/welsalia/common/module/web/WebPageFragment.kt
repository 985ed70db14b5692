/*
 * Shows a title above a web view that loads either a URL or an inline HTML string, both read from
 * the fragment's arguments. openUrl and openContent put one value under its own key, plus the
 * title, into ActivityNavigator and start this fragment. onCreateView then reads the same keys
 * back.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityNavigator

/** A titled page showing the url, or when it is blank the inline HTML content. */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val web = WebView(requireContext())
        val url = args.getString(URL)
        // open puts only one of the two keys. After openContent the URL key is absent, getString
        // gives null, and the content branch runs. After openUrl with a blank url no content was
        // put, so an empty page loads.
        if (url.isNullOrBlank()) web.loadDataWithBaseURL(null, args.getString(CONTENT) ?: "", "text/html", "utf-8", null)
        else web.loadUrl(url)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString(TITLE); textSize = 18f; setPadding(32, 32, 32, 32) })
            // A height of 0 with weight 1 lets the web view take all the height the title leaves.
            addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        private const val URL = "url"
        private const val CONTENT = "content"
        private const val TITLE = "title"

        fun openUrl(fragment: Fragment, url: String?, title: String?) = open(fragment, URL, url, title)

        fun openContent(fragment: Fragment, content: String?, title: String?) = open(fragment, CONTENT, content, title)

        private fun open(fragment: Fragment, key: String, value: String?, title: String?) =
            ActivityNavigator.from(fragment.requireContext()).put(key, value).put(TITLE, title).startFragment(WebPageFragment::class.java)
    }
}
