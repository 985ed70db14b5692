package com.galtetec.fragment

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher

class LaunchDetailsRequestLambda(private val fragment: InvoiceDetailsFragment) : () -> Unit {
    override fun invoke() {
        // Without a bean nothing is launched. Success closes the screen, and failure shows a
        // toast.
        fragment.getViewModel().homePageBean?.let { bean ->
            val launcher = BaseViewModel.launch(fragment.getViewModel(), DeleteHomePageBeanAction(bean))
            CoroutineLauncher.onSuccess(launcher, RefreshInvoiceLambda(fragment))
            CoroutineLauncher.onError(launcher, DeleteFailedToastAction(fragment))
        }
    }
}
