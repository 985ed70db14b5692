/*
 * Writes a picked timestamp into InvoiceDetailsFragment's view model, setting the display text
 * before the numeric value.
 */
package com.galtetec.fragment

/**
 * 回调更新传入时间戳和时间文本
 */
class TimestampUpdater(private val fragment: InvoiceDetailsFragment) : (Long, String) -> Unit {
    override fun invoke(timestamp: Long, timestampText: String) {
        fragment.mViewModel.timestampText.value = timestampText
        fragment.mViewModel.timestamp.value = timestamp
    }
}
