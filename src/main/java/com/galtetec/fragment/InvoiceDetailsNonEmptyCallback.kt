package com.galtetec.fragment

class InvoiceDetailsNonEmptyCallback(private val fragment: InvoiceDetailsFragment) : Function1<String?, Unit> {
    /**
     * InvoiceDetailsNonEmptyCallback.kt
     * 独立 Function1：值不为空字符串时触发 refresh()
     */
    override fun invoke(it: String?) {
        // Only "" is ignored; a null value still triggers refresh().
        if (it != "") fragment.mViewModel.loadData()
    }
}
