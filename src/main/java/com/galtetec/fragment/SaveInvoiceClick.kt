/*
 * Validates and saves the add-invoice form, using createTime as the key that ties an edit to its
 * stored entry. Name and tax number must be non-blank. A createTime of zero or less means a new
 * entry stamped with the current time. A positive createTime is looked up in the stored list and
 * replaced, or appended if it is absent. The fragment closes with goBack only after a save.
 */
package com.galtetec.fragment

import android.view.View

import androidx.core.content.edit

import com.gartelix.galtetec.data.InvoiceData
import com.gartelix.galtetec.utils.InvoiceStorage
import com.squareup.moshi.Moshi

import org.koin.java.KoinJavaComponent

import toast.ToastHelper

class SaveInvoiceClick(private val fragment: AddInvoiceFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.apply {
      if (mViewBinding.etName.text.isNullOrBlank()) {
        ToastHelper.show(this, "请输入单位抬头名称")
        return
      }
      if (mViewBinding.etNum.text.isNullOrBlank()) {
        ToastHelper.show(this, "请输入公司税号或统一社会信用代码")
        return
      }
      val data = InvoiceData(
        mViewBinding.etName.text.toString(),
        mViewBinding.etNum.text.toString(),
        mViewBinding.etAddress.text.toString(),
        mViewBinding.etPhone.text.toString(),
        mViewBinding.etBank.text.toString(),
        mViewBinding.etBankNum.text.toString(),
        isDefault,
        if (createTime <= 0) System.currentTimeMillis() else createTime
      )
      if (createTime > 0) {
        requireContext().let { ctx ->
          val list = InvoiceStorage.loadInvoices(ctx)
          // 找到对应项的索引
          val index = list.indexOfFirst { it.createTime == data.createTime }
          // 存在则更新，不存在则添加
          if (index >= 0) {
            // 如果设置为默认发票，需要将其他发票的默认状态取消
            if (data.isDef) {
              // Clearing every flag before the replacement leaves the edited entry as the only
              // default.
              list.forEach { it.isDef = false }
            }
            // 替换原有数据
            list[index] = data
            // 保存更新后的列表
            InvoiceStorage.getPreferences(ctx).edit {
              val moshi = KoinJavaComponent.get(Moshi::class.java)
              // Rewrites the whole updated list as JSON under sp_invoice.
              putString("sp_invoice", moshi.adapter(List::class.java).toJson(list))
            }
          } else {
            // ID不存在，直接添加
            InvoiceStorage.saveInvoice(ctx, data)
          }
        }
      } else {
        // 没有ID，直接保存
        InvoiceStorage.saveInvoice(requireContext(), data)
      }
      goBack()
    }
  }
}
