/*
 * Binds the list dialog, where a one-column RecyclerView shows the DialogBean list. Tapping a row
 * marks it selected through SingleSelectItemListener. The confirm button's
 * ListNotarizeClickListener gets the same list instance, the dialog and the index callback.
 */
package com.gartelix.galtetec.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch2.DialogCloseClickListener
import com.welsalia.common.module.mine.debugtools.launchlog.ListNotarizeClickListener
import com.gartelix.galtetec.data.DialogBean
import com.gartelix.galtetec.databinding.DialogListLayoutBinding

class ListDialogAction(
    private val fragmentActivity: FragmentActivity,
    private val title: String,
    private val list: List<DialogBean>,
    private val onClickNotarize: (Int) -> Unit,
) : (DialogListLayoutBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogListLayoutBinding, dialog: Dialog?) {
        binding.title.text = title
        // One span, vertical, not reversed: a plain one-column vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(fragmentActivity,1, GridLayoutManager.VERTICAL, false)
        // The item listener and the confirm listener share one list, so the selection flags set on
        // the beans are the ones the confirm step sees.
        binding.recyclerView.adapter=DialogListAdapter(ListHelper.getSimpleItemCallback(),SingleSelectItemListener (list))
        (binding.recyclerView.adapter as CommonAdapter<DialogBean>).submitList(list)
        binding.dialogClose.setOnClickListener(DialogCloseClickListener(dialog, 3))
        binding.dialogNotarize.setOnClickListener(ListNotarizeClickListener(1, list, dialog, onClickNotarize))
    }

}
