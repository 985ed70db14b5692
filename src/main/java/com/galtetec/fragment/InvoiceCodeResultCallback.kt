/*
 * Shows a vehicle invoice recognition result on the identity result fragment. Loading is dismissed
 * first, then seven labeled lines (invoice code, number, date, seller, buyer, VIN, total) go to
 * showResult, or a failure toast appears when the result is null.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.EscBodyData

import toast.ToastHelper

class InvoiceCodeResultCallback(private val fragment: InvoiceIdentityResultFragment) : (EscBodyData?) -> Unit {
  override fun invoke(result: EscBodyData?) {
    fragment.apply {
      dismissLoading()
      if (result != null) {
        showResult(
          "发票代码：${result.invoice_code}",
          "发票号码：${result.invoice_num}",
          "开票日期：${result.invoice_date}",
          "卖方单位/个人：${result.seller_name}",
          "买方单位/个人：${result.purchaser_name}",
          "车架号/车辆识别代码：${result.vin}",
          "车价合计：${result.total_amount}"
        )
      } else {
        ToastHelper.show(this, "识别失败")
      }
    }
  }
}
