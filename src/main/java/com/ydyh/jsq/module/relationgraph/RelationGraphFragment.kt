/*
 * Shows a relation graph image with its label through the fragment's binding. It starts on the mum
 * graph and opens a new switch popup on each tap of the label.
 */
package com.ydyh.jsq.module.relationgraph

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.base.MyBaseFragment
import com.ydyh.jsq.R
import com.ydyh.jsq.databinding.FragmentRelationGraphBinding

/** The relation graphs: mum's side first; a tap on the label offers the sides in OnClickSwitchPopup. */
class RelationGraphFragment : MyBaseFragment<FragmentRelationGraphBinding>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        showMomGraph()
        mViewBinding.graphTv.setOnClickListener { OnClickSwitchPopup(this).show() }
    }

    fun showMomGraph() {
        // The image and the label change together, so the label names the graph on show.
        mViewBinding.graphIv.setImageResource(R.mipmap.mom_graph)
        mViewBinding.graphTv.setText(R.string.mom_graph)
    }
}
