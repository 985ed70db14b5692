/*
 * One click reads the dialog's content field and passes the text to the callback. It then
 * dismisses the dialog and records the click with the tracking helper.
 */
package com.welsalia.common.module

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.databinding.DialogEtLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Hands the entered text on, then closes the dialog; kind is the selector the callers pass. */
class EditNotarizeClickListener(
    private val binding: DialogEtLayoutBinding,
    private val onClickNotarize: (String) -> Unit,
    private val dialog: Dialog?,
    activity: FragmentActivity,
    kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The text is read before the dialog is dismissed; an empty field passes an empty string.
        onClickNotarize(binding.content.text.toString())
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
