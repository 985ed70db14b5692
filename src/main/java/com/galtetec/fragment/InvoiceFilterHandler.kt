package com.galtetec.fragment

class InvoiceFilterHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // Skips reloading for "" only; a null value still reloads.
        if (it != "") {
            fragment.mViewModel.loadData()
        }
    }
}
