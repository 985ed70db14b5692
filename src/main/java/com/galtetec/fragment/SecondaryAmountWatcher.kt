/*
 * Keeps one entry of fragment.secondaryAmounts in step with an amount field. Each finished edit
 * stores the parsed float and then logs the whole list, while the other two hooks do nothing.
 */
package com.galtetec.fragment

import android.text.Editable
import android.text.TextWatcher
import logging.Logger

class SecondaryAmountWatcher(val index: Int, private val fragment: MorDetailFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Empty text, or text not yet a number (a lone point or minus), stores 0.
            if (s.toString() == ""){
                fragment.secondaryAmounts[index] = 0f
            }else{
                // For example, "12.5" stores 12.5f and "abc" stores 0. index must lie within
                // secondaryAmounts, or the assignment throws.
                fragment.secondaryAmounts[index] = s.toString().toFloatOrNull() ?: 0f
            }
            Logger.log(fragment.secondaryAmounts.toString())
        }
    }
