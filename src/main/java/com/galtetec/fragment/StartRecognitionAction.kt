package com.galtetec.fragment

import toast.show

class StartRecognitionAction(private val fragment: Tab1Fragment, private val path: String) : (Number) -> Unit {
  override fun invoke(p1: Number) {
    fragment.apply {
      val which = p1.toInt()
      showLoading("识别中...")
      val coroutine = viewModel.c {
        // The picked index is zero-based and k receives it plus one, so choice 0 is passed as 1.
        viewModel.k(which + 1, path)
      }
      coroutine.e {
        dismissLoading()
        saveInvoiceResult(it, path)
      }
      coroutine.c {
        dismissLoading()
        show("识别失败")
      }
    }
  }
}
