/*
 * Shows a confirm dialog for a home page entry, using a DeleteInvoiceAction bound to that entry as
 * its confirm action.
 */
package com.galtetec.fragment

import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.dialog.ConfirmDialogConfig
import com.gartelix.galtetec.dialog.InvoiceDialogHost
import com.rainy.dialog.DialogFactory

class Tab2InvoiceDialogAction(private val fragment: Tab2Fragment) : (HomePageBean) -> Unit {
    override fun invoke(homePageBean: HomePageBean) {
        val context = fragment.requireContext()
        val invoiceDialogHost = InvoiceDialogHost(context)
        val deleteInvoiceAction = DeleteInvoiceAction(fragment, homePageBean)
        val deleteConfirm = DialogFactory.create(ConfirmDialogConfig(deleteInvoiceAction))
        // The cast throws ClassCastException unless the dialog host's context is a
        // FragmentActivity.
        val activity = invoiceDialogHost.context as FragmentActivity
        deleteConfirm.show(activity)
    }
}
