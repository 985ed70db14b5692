/*
 * Mutable invoice details whose defaults (empty strings, false, zero) let it be built without
 * arguments.
 */
package com.gartelix.galtetec.data

data class InvoiceData(
    var companyName: String = "",
    var invoiceNum: String = "",
    var companyAddress: String = "",
    var phoneNum: String = "",
    var bank: String = "",
    var bankNum: String = "",
    var isDef: Boolean = false,
    var createTime: Long = 0
)
