/*
 * Shows a taxi receipt recognition result on the identity result fragment. Loading is dismissed
 * first, then seven labeled lines (code, number, province, city, car number, date, total) go to
 * showResult, or a failure toast appears when the result is null.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.CzcBodyData

import toast.ToastHelper

class TaxiResultCallback(private val fragment: InvoiceIdentityResultFragment) : (CzcBodyData?) -> Unit {
  override fun invoke(result: CzcBodyData?) {
    fragment.apply {
      dismissLoading()
      if (result != null) {
        showResult(
          "发票代码：${result.code}",
          "发票号码：${result.num}",
          "省份：${result.service_province}",
          "城市：${result.service_city}",
          "车号：${result.taxi_num}",
          "日期：${result.date}",
          "总价：${result.total_fee}"
        )
      } else {
        ToastHelper.show(this, "识别失败")
      }
    }
  }
}
