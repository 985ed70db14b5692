/*
 * Five optional strings, null by default, which @Parcelize makes Parcelable so instances can be
 * parcelled.
 */
package com.gartelix.galtetec.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Info(
    val area:String? = null,
    val location:String? = null,
    val name:String? = null,
    val phone:String? = null,
    val text:String? = null) : Parcelable
