/*
 * Shows a form for adding or editing an invoice header. It is started through the companion's
 * startWithCreateTime, or with no argument. The createTime argument picks the mode: zero or absent
 * means add, and any positive value means edit. In edit mode, initView fills the fields from the
 * stored invoice whose createTime matches. The fragment itself is handed to the back and commit
 * click handlers and to a runnable posted on the root view, and isDefault and createTime are
 * public fields on it.
 */
package com.galtetec.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.databinding.FragmentAddInvoiceBinding
import com.gartelix.galtetec.utils.InvoiceStorage
import com.gartelix.galtetec.utils.setOnSingleClickListener

/**
 * 添加/编辑抬头 Fragment
 *
 * 说明：
 * - 含有输入表单，不需要 ViewModel
 * - 支持编辑已存在的抬头（根据 createTime 加载）
 */

class AddInvoiceFragment : MyBaseFragment<FragmentAddInvoiceBinding>() {


    var isDefault: Boolean = false
    /**
     * Holds the launch argument once initView has read it; 0 is the add case.
     */
    var createTime: Long = 0L

    /** 统一初始化 Launcher */
    companion object InvoiceEditLauncher {
        /** The key initView reads the createTime back by. */
        private const val KEY_CREATE_TIME = "create_time"

        // 编辑场景：携带 createTime 启动
        fun startWithCreateTime(context: Context, createTime: Long) {
            // The value is put before startFragment so it travels with the launch; initView reads
            // it back from arguments under the same key.
            val launcher = ActivityNavigator.from(context)
            launcher.put(KEY_CREATE_TIME, createTime)
            launcher.startFragment(AddInvoiceFragment::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 1. 获取启动参数
        createTime = arguments?.getLong(KEY_CREATE_TIME) ?: 0L

        // 2. 设置标题
        mViewBinding.tvTitle.setText(if (createTime > 0) "编辑抬头" else "添加抬头")

        // 3. 点击事件
        mViewBinding.ivBack.setOnSingleClickListener(AddInvoiceNavClick(this))
        mViewBinding.tvCommit.setOnSingleClickListener(SaveInvoiceClick(this))


        // 回显逻辑
        if (createTime > 0) {
            val context = requireContext()
            val list = InvoiceStorage.loadInvoices(context)
            // find returns the first stored invoice with this createTime, or null.
            val targetInvoice = list.find { it.createTime == createTime }

            // If none matches, the title still says edit, but the fields stay empty and isDefault
            // stays false.
            if (targetInvoice != null) {
                isDefault = targetInvoice.isDef
                mViewBinding.etName.setText(targetInvoice.companyName)
                mViewBinding.etNum.setText(targetInvoice.invoiceNum)
                mViewBinding.etAddress.setText(targetInvoice.companyAddress)
                mViewBinding.etPhone.setText(targetInvoice.phoneNum)
                mViewBinding.etBank.setText(targetInvoice.bank)
                mViewBinding.etBankNum.setText(targetInvoice.bankNum)

            }
        }

        mViewBinding.root.post(AddInvoiceAdRunnable(this))

    }


}
