package com.galtetec.fragment

class InvoiceDetailsNonEmptyCallback(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    /**
     * 独立 Function1：值不为空字符串时触发 loadData()
     */
    override fun invoke(value: String?) {
        // Only "" is ignored; a null value still triggers loadData().
        if (value != "") fragment.mViewModel.loadData()
    }
}
