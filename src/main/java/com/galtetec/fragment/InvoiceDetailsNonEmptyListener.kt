/*
 * Reloads the invoice details view model for any value except the empty string, null included.
 */
package com.galtetec.fragment

class InvoiceDetailsNonEmptyListener(private val fragment: InvoiceDetailsFragment) : (String?) -> Unit {
    /**
     * 独立 Function1 实现：值不为空字符串时触发 loadData()。
     */
    override fun invoke(value: String?) {
        if (value != "") fragment.mViewModel.loadData()
    }
}
