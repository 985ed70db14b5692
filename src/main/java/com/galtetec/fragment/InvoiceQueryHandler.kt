/*
 * Asks the invoice details view model to load data unless the value is the empty string; null
 * still loads.
 */
package com.galtetec.fragment

class InvoiceQueryHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value != "") {
            fragment.mViewModel.loadData()
        }
    }
}
