/*
 * The timestampText observer: any value but the empty string reloads the view model's data, and
 * null counts as a value.
 */
package com.galtetec.fragment

class InvoiceDetailsHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        // Like InvoiceFilterHandler: only "" skips the reload.
        if (value != "") {
            fragment.mViewModel.loadData()
        }
    }
}
