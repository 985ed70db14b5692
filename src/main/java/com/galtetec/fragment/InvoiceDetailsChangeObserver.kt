/*
 * Forwards each observed LiveData string, null included, unchanged to an InvoiceFilterHandler.
 */
package com.galtetec.fragment

import androidx.lifecycle.Observer

class InvoiceDetailsChangeObserver(private val callback: InvoiceFilterHandler) : Observer<String?> {
    override fun onChanged(value: String?) {
        callback.invoke(value)
    }
}
