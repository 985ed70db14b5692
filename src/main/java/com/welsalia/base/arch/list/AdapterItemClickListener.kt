/*
 * The tapped InvoiceData's createTime goes into the extras of an ActivityNavigator built on host's
 * context, which then starts InvoiceDetailFragment.
 */
package com.welsalia.base.arch.list

import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.galtetec.fragment.InvoiceDetailFragment
import com.gartelix.galtetec.data.InvoiceData
import com.welsalia.base.util.ActivityNavigator

/** Opens the tapped title of adapter in InvoiceDetailFragment, its createTime under intent_create_time. */
class AdapterItemClickListener(val host: Fragment, val adapter: BaseQuickAdapter<InvoiceData, *>) : BaseQuickAdapter.OnItemClickListener<InvoiceData> {
    override fun onClick(adapter: BaseQuickAdapter<InvoiceData, *>, view: View, position: Int) {
        // position indexes the callback's adapter items directly, so it must still be in range
        // when the tap arrives.
        ActivityNavigator.from(host.requireContext()).put("intent_create_time", adapter.items[position].createTime)
            .startFragment(InvoiceDetailFragment::class.java)
    }
}
