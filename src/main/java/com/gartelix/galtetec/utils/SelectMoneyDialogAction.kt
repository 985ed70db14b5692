/*
 * Binds the money selection dialog. The close handler goes into the binding's onclick variable. A
 * MoneyBeanAdapter lists the beans, and tapping one passes it to the callback and then cancels the
 * dialog.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch2.DialogCloseClickListener
import com.gartelix.galtetec.data.MoneyBean
import com.gartelix.galtetec.databinding.DialogSelectMoneyBinding

class SelectMoneyDialogAction(
    private val list: List<MoneyBean>,
    private val call: (MoneyBean) -> Unit,
) : (DialogSelectMoneyBinding, Dialog?) -> Unit {

    override fun invoke(
        binding: DialogSelectMoneyBinding,
        dialog: Dialog?,
    ) {
        binding.onclick = DialogCloseClickListener(dialog, 0)
        val adapter: ListAdapter<MoneyBean, BaseViewHolder<ViewDataBinding>> =
            MoneyBeanAdapter(ListHelper.getSimpleItemCallback(), DialogItemClickListener({
                call(it as MoneyBean)
                // The dialog is cancelled after the callback, so it is still open while call runs.
                dialog?.cancel()
            }, null, 0))
        binding.recyclerView.adapter = adapter
        adapter.submitList(list)
    }
}
