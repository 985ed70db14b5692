/*
 * Subclasses supply the binding, the view model and the TextView for the version text. This base
 * wires the view model's versionStatus into that view and opens documents as web pages.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.LegalDocType

/** The mine page: versionStatusView shows the version state; the legal documents open as web pages. */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun versionStatusView(): TextView

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed, and
        // versionStatusView is asked for afresh on each update.
        mViewModel.versionStatus.observe(viewLifecycleOwner) { versionStatusView().text = it }
    }

    /** Opens the document of type with its inline HTML content. */
    fun openDocumentPage(type: LegalDocType, title: String, content: String) = WebPageFragment.openContent(this, content, title)
}
