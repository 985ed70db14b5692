/*
 * Hosts Tab1VipFragment inside a DialogFragment. The view inflates dialog_vip_tab1, the child
 * fragment goes into its container, and the window is widened once shown.
 */
package com.gartelix.galtetec.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galtetec.fragment.Tab1VipFragment
import com.gartelix.galtetec.R

/** The VIP offer as a dialog: Tab1VipFragment, whose close button dismisses it; dismissCallback runs once it is gone. */
class Tab1VipDialog(private val dismissCallback: (() -> Unit)? = null) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_vip_tab1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adding only on a fresh start avoids a second copy, since the child fragment manager
        // restores the fragment after recreation.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(R.id.container, Tab1VipFragment { dismiss() }).commit()
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is there only after super.onStart, so the size change must follow
        // it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
