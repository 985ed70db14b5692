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
            // Empty text stores 0; other text must parse as a float or toFloat throws
            // NumberFormatException.
            if (s.toString() == ""){
                fragment.secondaryAmounts[index] = 0f
            }else{
                fragment.secondaryAmounts[index] = s.toString().toFloat()
            }
            Logger.log(fragment.secondaryAmounts.toString())
        }
    }
