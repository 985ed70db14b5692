/*
 * Shows an empty frame and, unless unlocked is set, a popup with a single text. A click on that
 * text goes to a SingleClickListener built with the fragment, the popup and 1.
 * OnClickTestAdCallback sets unlocked once a reward is earned.
 */
package com.ydyh.jsq.module.relationtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gartelix.galtetec.utils.SingleClickListener
import com.lxj.xpopup.core.BasePopupView

/** The relation test, locked until a reward video is watched: its popup offers the video. */
class RelationTestFragment : Fragment() {
    /**
     * Read only in onViewCreated, so a change takes effect the next time the view is created, not
     * on a popup already shown.
     */
    var unlocked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (unlocked) return
        val popup = BasePopupView(requireContext())
        popup.addView(TextView(requireContext()).apply {
            text = "观看视频解锁测试"
            setPadding(48, 48, 48, 48)
            // this@RelationTestFragment is needed because inside apply, this is the TextView.
            setOnClickListener(SingleClickListener(this@RelationTestFragment, popup, 1))
        })
        popup.show()
    }

    /** Opens the test once the reward video reports its reward. */
    class OnClickTestAdCallback(private val fragment: RelationTestFragment) : (Number, Boolean) -> Unit {
        override fun invoke(amount: Number, earned: Boolean) {
            // An unearned reward leaves unlocked as it was, whatever the amount.
            if (earned) fragment.unlocked = true
        }
    }
}
