/*
 * Flips the fragment's isDefault flag on each click and shows check_s when it becomes true,
 * check_n when false; saving later reads the same flag.
 */
package com.galtetec.fragment

import android.view.View

import com.gartelix.galtetec.R
import com.gartelix.galtetec.databinding.FragmentInvoiceDetailBinding

class ToggleDefaultClick(private val fragment: InvoiceDetailFragment, private val binding: FragmentInvoiceDetailBinding) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.apply {
      isDefault = !isDefault
      binding.ivDef.setImageResource(
        if (isDefault) {
          R.drawable.check_s
        } else {
          R.drawable.check_n
        }
      )
    }
  }
}
