package com.galtetec.fragment

class InvoiceDetailsLongObserver(private val fragment: InvoiceDetailsFragment) : (Long?) -> Unit {
    /**
     * 独立 Function1：值为 null 或非 0 时触发 loadData()
     */
    override fun invoke(timestamp: Long?) {
        // Only 0 skips the refresh; null and every other value trigger it.
        if (timestamp == null || timestamp != 0L) fragment.mViewModel.loadData()
    }
}
