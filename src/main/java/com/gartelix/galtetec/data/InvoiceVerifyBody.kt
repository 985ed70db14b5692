package com.gartelix.galtetec.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A verified invoice: its type and its goods. */
@Parcelize
data class InvoiceVerifyBody(val invoiceType: String, val itemList: List<InvoiceGoodInfo>) : Parcelable

/** A good on a verified invoice; invoiceType is copied from the invoice for display. */
@Parcelize
data class InvoiceGoodInfo(val name: String, val amount: String, var invoiceType: String? = null) : Parcelable
