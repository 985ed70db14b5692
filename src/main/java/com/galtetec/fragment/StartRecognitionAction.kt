package com.galtetec.fragment

import toast.ToastHelper

class StartRecognitionAction(private val fragment: Tab1Fragment, private val path: String) : (Number) -> Unit {
  override fun invoke(choice: Number) {
    fragment.apply {
      val which = choice.toInt()
      showLoading("识别中...")
      val coroutine = mViewModel.launch {
        // The picked index is zero-based and recognize receives it plus one, so choice 0 is passed as 1.
        mViewModel.recognize(which + 1, path)
      }
      coroutine.onSuccess {
        dismissLoading()
        Tab1Fragment.saveInvoiceResult(this@apply, it, path)
      }
      coroutine.onError {
        dismissLoading()
        ToastHelper.show(this@apply, "识别失败")
      }
    }
  }
}
