/*
 * Acts on a permission request result for Tab1Fragment. On success it opens
 * InvoiceIdentityResultFragment, passing the invoice type under "intent_invoice_type"; otherwise
 * it posts a ShowPromptRunnable to the fragment's root view.
 */
package com.galtetec.fragment

import com.welsalia.base.util.ActivityNavigator
import runnable.ShowPromptRunnable

class OnPermissionResultLambda(
    private val fragment: Tab1Fragment,
    private val invoiceType: Int
) : (Boolean) -> Unit {
    override fun invoke(isPermissionGetSuccess: Boolean) {
        // The result may arrive after the fragment is detached, when requireContext would throw,
        // so it is ignored then.
        if (!fragment.isAdded) return
        if (isPermissionGetSuccess) {
            val context = fragment.requireContext()
            val navigator = ActivityNavigator.from(context)
            navigator.put("intent_invoice_type", invoiceType)
            navigator.startFragment(InvoiceIdentityResultFragment::class.java)
        } else {
            val root = fragment.mViewBinding.root
            root.post(ShowPromptRunnable(fragment))
        }
    }
}
