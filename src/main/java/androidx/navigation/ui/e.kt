/*
 * Click listener that casts first and second by action code. It navigates up, dismisses a dialog
 * before running a main-activity action, forwards list item clicks from two adapter libraries,
 * runs a callback and then cancels a dialog, or switches a relation graph to the dad graph. Every
 * branch except navigation ends with SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package androidx.navigation.ui

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.AdapterItemClickListener
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.MainActivityAction
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ydyh.jsq.R
import com.ydyh.jsq.databinding.FragmentRelationGraphBinding
import com.ydyh.jsq.module.relationgraph.OnClickSwitchPopup
import com.ydyh.jsq.module.relationgraph.RelationGraphFragment

// Handles the click selected by [action] using the objects [first] and [second].
class e(@JvmField val action: Int, @JvmField val first: Any?, @JvmField val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> NavigationUI.navigateUp(first as NavController, second as AppBarConfiguration)
            1 -> {
                val dialog = first as Dialog?
                val mainActivity = second as AhzyMainActivity
                // The dialog is dismissed before the action runs, and a null dialog is skipped
                // without error.
                dialog?.dismiss()
                mainActivity.runAction(MainActivityAction(mainActivity))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val baseViewHolder = first as BaseViewHolder
                val baseQuickAdapter = second as BaseBinderAdapter
                // A position of -1 means the holder is not bound to an adapter position, so the
                // click is only tracked and nothing is dispatched.
                if (baseViewHolder.bindingAdapterPosition == -1) SensorsDataAutoTrackHelper.trackViewOnClick(view) else {
                    val basePosition: Int = baseViewHolder.bindingAdapterPosition
                    // The binder is looked up by the holder's view type, so each item type gets
                    // its own click handler.
                    val binder = baseQuickAdapter.getItemBinder(baseViewHolder.itemViewType)
                    val data = baseQuickAdapter.data
                    // getOrNull guards against a stale position; with 3 items and position 5, the
                    // click is only tracked.
                    if (data.getOrNull(basePosition) == null) SensorsDataAutoTrackHelper.trackViewOnClick(view) else {
                        binder.onClick(baseViewHolder, view, data[basePosition], basePosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
            3 -> {
                val viewHolder = first as RecyclerView.ViewHolder
                val baseQuickAdapter = second as BaseQuickAdapter<*, *>
                // Same -1 guard as above; with no item click listener there is no navigation, but
                // the click is still tracked.
                if (viewHolder.bindingAdapterPosition == -1) SensorsDataAutoTrackHelper.trackViewOnClick(view) else {
                    val basePosition: Int = viewHolder.bindingAdapterPosition
                    baseQuickAdapter.getOnItemClickListener()?.let {
                        val listener = it as AdapterItemClickListener
                        // The listener gets its own adapter field, not baseQuickAdapter, along
                        // with the clicked view and position.
                        listener.onClick(listener.adapter, view, basePosition)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            4 -> {
                (first as () -> Unit).invoke()
                (second as Dialog?)?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val popup = second as OnClickSwitchPopup
                (first as RelationGraphFragment).apply {
                    (mViewBinding as FragmentRelationGraphBinding).graphIv.setImageResource(R.mipmap.dad_graph)
                    (mViewBinding as FragmentRelationGraphBinding).graphTv.setText(getString(R.string.dad_graph))
                }
                // The graph image and its label are both switched to the dad graph before
                // popup.dismiss() runs.
                popup.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
