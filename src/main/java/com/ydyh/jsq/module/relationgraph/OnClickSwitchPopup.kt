package com.ydyh.jsq.module.relationgraph

import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.ydyh.jsq.R

/** Offers the relation graphs; picking one shows it in the fragment and closes the popup. */
class OnClickSwitchPopup(fragment: RelationGraphFragment) : BasePopupView(fragment.requireContext()) {
    private fun item(text: Int) = TextView(context).apply {
        setText(text)
        setPadding(48, 32, 48, 32)
    }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // its click is androidx.navigation.ui.e(5, fragment, this) once e.kt builds
            addView(item(R.string.dad_graph))
            addView(item(R.string.mom_graph).apply {
                setOnClickListener {
                    fragment.showMomGraph()
                    b()
                }
            })
        })
    }
}
