/*
 * Shows the result of a VAT invoice check. A parcelable InvoiceVerifyBody under the "intent_data"
 * argument means success, and its items fill the success view. If that argument is missing, only
 * the failure view is shown.
 */
package com.galtetec.fragment

import android.os.Bundle
import android.view.View
import com.gartelix.galtetec.base.MyBaseFragment
import com.gartelix.galtetec.data.InvoiceVerifyBody
import com.gartelix.galtetec.databinding.FragmentInvoiceVerifyResultBinding

class InvoiceVerifyResultFragment : MyBaseFragment<FragmentInvoiceVerifyResultBinding>() {

    /**
     * Stays null when there are no arguments or no "intent_data" entry, and null selects the
     * failure view.
     */
    var invoiceBody: InvoiceVerifyBody? = null


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        invoiceBody = arguments?.getParcelable("intent_data")

        mViewBinding.run {
            baseTitle.setTitle("增值发票验真")
            if (invoiceBody != null) {
                sucView.visibility = View.VISIBLE
                failView.visibility = View.GONE

                invoiceBody?.run {
                    itemList.forEach {
                        // Copies the body's single invoiceType onto each item in place, so every
                        // row carries the type before display.
                        it.invoiceType = invoiceType
                    }
                    sucView.setData(itemList)
                }
            } else {
                sucView.visibility = View.GONE
                failView.visibility = View.VISIBLE
            }
        }
    }
}
