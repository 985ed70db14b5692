/*
 * Success callback for the deletion launch: it ignores the returned count and navigates the
 * fragment back.
 */
package com.galtetec.fragment

import kotlinx.coroutines.CoroutineScope

class RefreshInvoiceLambda(private val fragment: InvoiceDetailsFragment) : suspend (CoroutineScope, Int) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: Int) {
        fragment.goBack()
    }
}
