/*
 * Handles a recognition result for InvoiceIdentityResultFragment. It always dismisses the loading
 * indicator first. A non-null result fills the fragment's result views with seven labelled invoice
 * fields, and a null result shows a failure toast instead.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.data.ZzsBodyData
import toast.ToastHelper

class IdentityResultCallback(private val fragment: InvoiceIdentityResultFragment) : (ZzsBodyData?) -> Unit {
    override fun invoke(result: ZzsBodyData?) { // 处理识别结果
        fragment.dismissLoading()
        if (result != null) {
            // 将识别结果展示到InvoiceIdentityResultFragment相应控件
            fragment.showResult(
                "发票名称：${result.type_name}",
                "发票代码：${result.invoice_code}",
                "发票号码：${result.invoice_num}",
                "开票日期：${result.invoice_date}",
                "校验码：${result.check_code}",
                "机器编号：${result.machine_code}",
                "购买方名称：${result.purchaser_name}"
            )
        } else {
            ToastHelper.show(fragment, "识别失败")
        }
    }
}
