/*
 * Reloads the invoice details view model for any value but the empty string, null included.
 */
package com.galtetec.fragment

class InvoiceFilterHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value != "") {
            fragment.mViewModel.loadData()
        }
    }
}
