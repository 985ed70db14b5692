package com.galtetec.fragment

class InvoiceDetailsNonEmptyHandler(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    /**
     * 独立 Function1：值不为空字符串时触发 loadData()
     */
    override fun invoke(value: String?) {
        // Skips only the empty string; null and any non-empty value trigger loadData().
        if (value != "") fragment.mViewModel.loadData()
    }
}
