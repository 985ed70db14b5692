/*
 * Forwards a click to the holder's onInvoiceClick with the bound invoice, but only while the
 * shared opened flag is false.
 */
package com.galtetec.fragment

import android.view.View
import com.gartelix.galtetec.data.HomePageBean

import kotlin.jvm.internal.Ref

class OpenInvoiceClick(private val opened: Ref.BooleanRef, private val holder: Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder, private val invoice: HomePageBean) : (View) -> Unit {
  override fun invoke(view: View) {
    if (!opened.element) {
      holder.onInvoiceClick.invoke(invoice)
    }
  }
}
