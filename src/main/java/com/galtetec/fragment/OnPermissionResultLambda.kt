package com.galtetec.fragment

import com.welsalia.base.util.ActivityNavigator
import runnable.ShowPromptRunnable

class OnPermissionResultLambda(
    private val fragment: Tab1Fragment,
    private val invoiceType: Int
) : (Boolean) -> Unit {
    override fun invoke(isPermissionGetSuccess: Boolean) {
        // Results can arrive after detachment, when requireContext would throw, so nothing happens
        // then.
        if (!fragment.isAdded) return
        if (isPermissionGetSuccess) {
            val context = fragment.requireContext()
            val navigator = ActivityNavigator.create(context)
            navigator.putExtra("intent_invoice_type", invoiceType)
            ActivityNavigator.startFragment(navigator, InvoiceIdentityResultFragment::class.java)
        } else {
            val root = fragment.getBinding().root
            // On denial, the prompt is queued on the root view's UI thread.
            root.post(ShowPromptRunnable(fragment))
        }
    }
}
