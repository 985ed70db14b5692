/*
 * After a 300 ms delay posted on tvPic, shows a loading indicator and recognizes the image at
 * path. On success it dismisses loading and saves the result with Tab1Fragment.saveInvoiceResult.
 * On error it shows a failure toast.
 */
package com.galtetec.fragment

import toast.ToastHelper

class PathReadyCallback(private val fragment: Tab1Fragment) : (String) -> Unit {
    /**
     * 独立单抽象方法回调：延迟 300ms 后识别 path 对应的图片。
     */
    override fun invoke(path: String) {
        fragment.mViewBinding.tvPic.postDelayed({
            fragment.showLoading("识别中...")
            fragment.mViewModel.launch {
                fragment.mViewModel.recognize(0, path)
            }.onSuccess {
                fragment.dismissLoading()
                Tab1Fragment.saveInvoiceResult(fragment, it, path)
            }.onError {
                fragment.dismissLoading()
                ToastHelper.show(fragment, "识别失败")
            }
        }, 300)
    }
}
