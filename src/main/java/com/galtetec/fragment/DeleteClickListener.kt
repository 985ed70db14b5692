/*
 * Handles a click on a delete control by showing a confirmation dialog built from a
 * RecentInvoiceDetailFragment.DeleteInvoiceAction that carries the bean, the fragment and the
 * deleteFromFolder flag. Deletion itself happens only through that action.
 */
package com.galtetec.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gartelix.galtetec.data.HomePageBean
import com.gartelix.galtetec.dialog.ConfirmDialogConfig
import com.gartelix.galtetec.dialog.InvoiceDialogHost
import com.rainy.dialog.DialogFactory

class DeleteClickListener(
    val bean: HomePageBean?, val fragment: RecentInvoiceDetailFragment,
    val deleteFromFolder: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null bean makes the click do nothing.
        if (bean != null) {
            val dialogHost = InvoiceDialogHost(fragment.requireContext())
            // The dialog host's context is cast to FragmentActivity, so the fragment's context
            // must be an activity.
            DialogFactory.create(
                ConfirmDialogConfig(
                    RecentInvoiceDetailFragment.DeleteInvoiceAction(
                        bean,
                        fragment,
                        deleteFromFolder
                    )
                )
            ).show(dialogHost.context as FragmentActivity)
        }
    }
}
