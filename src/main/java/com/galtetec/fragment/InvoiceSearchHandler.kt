/*
 * Triggers loadData on the invoice details view model whenever the new value is not the empty
 * string, including null.
 */
package com.galtetec.fragment

class InvoiceSearchHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value != "") {
            fragment.mViewModel.loadData()
        }
    }
}
