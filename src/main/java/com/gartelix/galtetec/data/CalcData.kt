package com.gartelix.galtetec.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A tool entry: its title and icon. */
@Parcelize
data class CalcData(val title: String, val imgRes: Int) : Parcelable
