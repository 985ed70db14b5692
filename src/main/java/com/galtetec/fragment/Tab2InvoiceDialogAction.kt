package com.galtetec.fragment

import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.dialog.ConfirmDialogConfig
import com.gartelix.galtetec.dialog.InvoiceDialogHost

/**
 * Deletion runs only through the confirm dialog's action, never directly from this handler.
 */
class Tab2InvoiceDialogAction(private val fragment: Tab2Fragment) : Function1<HomePageBean, Unit> {
    override fun invoke(homePageBean: HomePageBean) {
        val context = fragment.requireContext()
        val invoiceDialogHost = InvoiceDialogHost(context)
        val deleteInvoiceAction = DeleteInvoiceAction(fragment, homePageBean)
        val deleteConfirm = com.rainy.dialog.DialogFactory.create(ConfirmDialogConfig(deleteInvoiceAction))
        val context2 = invoiceDialogHost.context
        // The cast needs the host's context to be a FragmentActivity; any other context throws
        // ClassCastException.
        val activity = context2 as FragmentActivity
        deleteConfirm.show(activity)
    }
}
