package com.gartelix.galtetec.data

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/** A recognised invoice, stored with LitePal; status is the selection in the album's select mode. */
@Parcelize
data class HomePageBean(
    var purchaserName: String? = null,
    var sellerName: String? = null,
    var amountInFiguers: String? = null,
    var invoiceDate: String? = null,
    var invoiceCode: String? = null,
    var invoiceNum: String? = null,
    var invoiceType: String? = null,
    var invoicePath: String? = null,
    var pdfPagination: Int = 0,
    var remark: String? = null,
    var time: Long? = null,
    var timestamp: Long? = null,
    val status: ObservableBoolean = ObservableBoolean(false)
) : LitePalSupport(), Parcelable
