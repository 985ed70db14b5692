/*
 * Calls mViewModel.loadData() on every call, except when the value is exactly the empty string.
 */
package com.galtetec.fragment

class InvoiceDetailsNonEmptyObserver(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    /**
     * 独立 Function1：值不为空字符串时触发 loadData()
     */
    override fun invoke(value: String?) {
        if (value != "") fragment.mViewModel.loadData()
    }
}
