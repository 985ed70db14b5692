package com.galtetec.fragment

class InvoiceDetailsHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Like InvoiceFilterHandler: only "" skips the reload.
        if (it != "") {
            fragment.mViewModel.loadData()
        }
    }
}
