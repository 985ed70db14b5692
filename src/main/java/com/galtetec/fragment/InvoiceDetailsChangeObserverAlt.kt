/*
 * Works like InvoiceDetailsChangeObserver, but passes every change to an InvoiceDetailsHandler
 * instead.
 */
package com.galtetec.fragment

import androidx.lifecycle.Observer

class InvoiceDetailsChangeObserverAlt(private val callback: InvoiceDetailsHandler) : Observer<String?> {
    override fun onChanged(value: String?) {
        callback.invoke(value)
    }
}
