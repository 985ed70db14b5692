/*
 * Appends a space and the given text to the receipt view model's content text.
 */
package com.galtetec.fragment

class AppendTextLambda(private val fragment: ReceiptFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        val data = fragment.mViewModel.contentText
        data.value = "${data.value} $text"
    }
}
