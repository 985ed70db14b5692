package com.galtetec.fragment

class InvoiceQueryHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Empty string leaves the data as is; null or other text reloads.
        if (it != "") {
            fragment.mViewModel.loadData()
        }
    }
}
