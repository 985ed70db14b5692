/*
 * Shows a train ticket recognition result. Loading is dismissed first, then seven labeled lines
 * (ticket number, both stations, train number, seat type, seat number, passenger name) go to
 * showResult, or a failure toast appears when the result is null.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.HcBodyData

import toast.ToastHelper

class TrainTicketResultCallback(private val fragment: InvoiceIdentityResultFragment) : (HcBodyData?) -> Unit {
  override fun invoke(result: HcBodyData?) {
    fragment.apply {
      dismissLoading()
      if (result != null) {
        showResult(
          "车票号：${result.ticket_num}",
          "始发站：${result.start_station}",
          "到达站：${result.dest_station}",
          "车次号：${result.train_num}",
          "席别：${result.seat_type}",
          "座位号：${result.seat_num}",
          "乘客姓名：${result.name}"
        )
      } else {
        ToastHelper.show(this, "识别失败")
      }
    }
  }
}
