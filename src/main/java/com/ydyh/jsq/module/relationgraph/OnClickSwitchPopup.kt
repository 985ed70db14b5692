/*
 * Builds a vertical list of two text items inside a popup view. The mum item shows the mum graph
 * on the fragment and dismisses the popup. The dad item's click listener comes from e, given 5,
 * the fragment and this popup.
 */
package com.ydyh.jsq.module.relationgraph

import android.widget.LinearLayout
import androidx.navigation.ui.e
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.ydyh.jsq.R

/** Offers the relation graphs; picking one shows it in the fragment and closes the popup. */
class OnClickSwitchPopup(fragment: RelationGraphFragment) : BasePopupView(fragment.requireContext()) {
    private fun item(textRes: Int) = TextView(context).apply {
        setText(textRes)
        setPadding(48, 32, 48, 32)
    }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // this@OnClickSwitchPopup passes the popup; inside apply, a bare this would be the
            // TextView.
            addView(item(R.string.dad_graph).apply { setOnClickListener(e(5, fragment, this@OnClickSwitchPopup)) })
            addView(item(R.string.mom_graph).apply {
                setOnClickListener {
                    fragment.showMomGraph()
                    dismiss()
                }
            })
        })
    }
}
