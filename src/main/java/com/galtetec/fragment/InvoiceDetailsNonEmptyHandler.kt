package com.galtetec.fragment

class InvoiceDetailsNonEmptyHandler(private val fragment: InvoiceDetailsFragment) : Function1<String?, Unit> {
    /**
     * InvoiceDetailsNonEmptyHandler.kt
     * 独立 Function1：值不为空字符串时触发 refresh()
     */
    override fun invoke(it: String?) {
        // Skips only the empty string; null and any non-empty value trigger refresh().
        if (it != "") fragment.mViewModel.loadData()
    }
}
