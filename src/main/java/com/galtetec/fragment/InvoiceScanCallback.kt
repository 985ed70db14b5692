/*
 * For a picked picture's path, the list items pass the tapped index, 0 to 3, to
 * StartRecognitionAction, while the positive button hands the path to PathReadyCallback.
 */
package com.galtetec.fragment

import android.app.AlertDialog

/** Asks what the picked picture shows: recognition of any invoice, or one of the four kinds. */
class InvoiceScanCallback(private val fragment: Tab1Fragment) : (String) -> Unit {
    override fun invoke(path: String) {
        AlertDialog.Builder(fragment.requireContext()).setTitle("选择票据类型")
            .setItems(arrayOf("增值税发票", "火车票", "机动车发票", "出租车票")) { _, which -> StartRecognitionAction(fragment, path)(which) }
            .setPositiveButton("自动识别") { _, _ -> PathReadyCallback(fragment)(path) }
            .show()
    }
}
