/*
 * Starts deleting the view model's current bean through its launch call. Success navigates back,
 * and failure shows a toast; without a bean, nothing happens.
 */
package com.galtetec.fragment

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher

class LaunchDetailsRequestLambda(private val fragment: InvoiceDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.homePageBean?.let { bean ->
            val launcher = fragment.mViewModel.launch(DeleteHomePageBeanAction(bean))
            launcher.onSuccess(RefreshInvoiceLambda(fragment))
            launcher.onError(DeleteFailedToastAction(fragment))
        }
    }
}
