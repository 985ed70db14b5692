/*
 * Handles the detail screen's save button as an edit/save toggle driven by the fragment's
 * isEditing flag. Outside edit mode a click only switches editing on; in edit mode it checks the
 * name and tax number, stores the form as a new InvoiceData stamped with the current time, and
 * goes back.
 */
package com.galtetec.fragment

import android.view.View

import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.utils.InvoiceStorage

import toast.ToastHelper

class InvoiceDetailSaveClick(private val fragment: InvoiceDetailFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.apply {
      if (isEditing) {
        // Only empty text is rejected here, so a field holding just spaces passes.
        if (mViewBinding.etName.text.isEmpty()) {
          ToastHelper.show(this, "请输入企业名称")
          return
        } else if (mViewBinding.etNum.text.isEmpty()) {
          ToastHelper.show(this, "请输入税号")
          return
        } else {
          requireContext().let { ctx ->
            InvoiceStorage.saveInvoice(
              ctx,
              InvoiceData(
                mViewBinding.etName.text.toString(),
                mViewBinding.etNum.text.toString(),
                mViewBinding.etAddress.text.toString(),
                mViewBinding.etPhone.text.toString(),
                mViewBinding.etBank.text.toString(),
                mViewBinding.etBankNum.text.toString(),
                isDefault,
                System.currentTimeMillis()
              )
            )
          }
          goBack()
        }
      }
      // Edit mode flips on every click but one that warns of an empty field, so the input stays editable.
      isEditing = !isEditing
    }
  }
}
