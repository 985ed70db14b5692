/*
 * Publishes the formatted timestamp text to the view model and ignores the raw timestamp value.
 */
package com.galtetec.fragment

class SetTimestampTextLambda(private val fragment: ReceiptFragment) : (Long, String) -> Unit {
    override fun invoke(timestamp: Long, timestampText: String) {
        fragment.mViewModel.timestampText.value = timestampText
    }
}
