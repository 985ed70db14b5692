/*
 * Error callback for a delete launch: it ignores the throwable and shows a fixed failure toast on
 * the fragment.
 */
package com.galtetec.fragment

import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper

class DeleteFailedToastAction(private val fragment: InvoiceDetailsFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        ToastHelper.show(
            fragment,
            "删除失败"
        )
    }
}
