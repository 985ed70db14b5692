package com.galtetec.fragment

import android.view.View

/**
 * Click listener that calls the fragment's goBack(); the clicked view is unused.
 */
class AddInvoiceNavClick(private val fragment: AddInvoiceFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.goBack()
  }
}
