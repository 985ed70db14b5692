package com.galtetec.fragment

import android.view.View

import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.utils.InvoiceStorage

import toast.show

class InvoiceDetailSaveClick(private val fragment: InvoiceDetailFragment) : (View) -> Unit {
  override fun invoke(p1: View) {
    fragment.apply {
      if (isEditing) {
        // isEmpty, unlike isNullOrBlank, lets whitespace-only names and tax numbers through.
        if (binding.etName.text.isEmpty()) {
          show("请输入企业名称")
        } else if (binding.etNum.text.isEmpty()) {
          show("请输入税号")
        } else {
          // Each save stamps the current time as createTime.
          requireContext().let { ctx ->
            InvoiceStorage.saveInvoice(
              ctx,
              InvoiceData(
                binding.etName.text.toString(),
                binding.etNum.text.toString(),
                binding.etAddress.text.toString(),
                binding.etPhone.text.toString(),
                binding.etBank.text.toString(),
                binding.etBankNum.text.toString(),
                isDefault,
                System.currentTimeMillis()
              )
            )
          }
          n()
        }
      }
      // Edit mode flips on every click, whether or not a save happened.
      isEditing = !isEditing
    }
  }
}
