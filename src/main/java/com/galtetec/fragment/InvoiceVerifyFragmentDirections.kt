/*
 * Implements NavDirections only to carry a destination class: the action id is always 0 and the
 * arguments a new empty Bundle, so the class is the only data it holds.
 */
package com.galtetec.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/** InvoiceVerifyFragment's way on. The app has no nav graph: a direction names the fragment ActivityNavigator opens. */
class InvoiceVerifyFragmentDirections private constructor(val destination: Class<out Fragment>) : NavDirections {
    /**
     * The private constructor leaves the factory below as the only way to make one.
     */
    override fun getActionId() = 0
    override fun getArguments() = Bundle()

    companion object {
        fun actionInvoiceVerifyFragmentToInvoiceVerifyConfirmFragment() =
            InvoiceVerifyFragmentDirections(InvoiceVerifyConfirmFragment::class.java)
    }
}
