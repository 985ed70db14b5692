/*
 * Forwards a click to the holder's onDeleteClick callback, passing the invoice bound when the
 * handler was created.
 */
package com.galtetec.fragment

import android.view.View

import com.gartelix.galtetec.data.HomePageBean

class InvoiceClickHandler(
  private val holder: Tab2Fragment.InvoiceFolderAdapter.InvoiceFolderViewHolder,
  private val invoice: HomePageBean,
) : (View) -> Unit {

  override fun invoke(view: View) {
    holder.onDeleteClick.invoke(invoice)
  }
}
