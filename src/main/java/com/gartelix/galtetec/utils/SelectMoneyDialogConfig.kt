/*
 * Sets up a CommonBindDialog as a full-width panel at the bottom with a 12F corner radius. It uses
 * the money selection layout and a SelectMoneyDialogAction for the given list and callback.
 */
package com.gartelix.galtetec.utils

import android.view.Gravity
import com.gartelix.galtetec.R
import com.gartelix.galtetec.data.MoneyBean
import com.gartelix.galtetec.fragment.rate.RateConversionFragment
import com.rainy.dialog.CommonBindDialog

class SelectMoneyDialogConfig(
    private val list: ArrayList<MoneyBean>,
    private val call: RateConversionFragment.SelectMoneyCallback,
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.setWidthScale(1F)
        dialog.setRadius(12F)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.layoutId = R.layout.dialog_select_money
        dialog.action = SelectMoneyDialogAction(list, call)
    }
}
