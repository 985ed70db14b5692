package com.galtetec.fragment

import android.text.Editable
import android.text.TextWatcher
import logging.Logger

class PrimaryAmountWatcher(val index: Int, private val fragment: MorDetailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A cleared field, or one not yet a number (a lone point or minus), counts as 0 in the deduction sum.
        if (s.toString() == "") {
            fragment.primaryAmounts[index] = 0f
        } else {
            fragment.primaryAmounts[index] = s.toString().toFloatOrNull() ?: 0f
        }
        Logger.log(fragment.primaryAmounts.toString())
    }
}
