package com.gartelix.galtetec.data

// What the recognition service reads from each kind of ticket, under its field names; unread fields stay "".

/** A VAT invoice. */
data class ZzsBodyData(
    val type_name: String = "", val invoice_code: String = "", val invoice_num: String = "", val invoice_date: String = "",
    val check_code: String = "", val machine_code: String = "", val purchaser_name: String = ""
)

/** A train ticket. */
data class HcBodyData(
    val ticket_num: String = "", val start_station: String = "", val dest_station: String = "", val train_num: String = "",
    val seat_type: String = "", val seat_num: String = "", val name: String = ""
)

/** A vehicle sales invoice. */
data class EscBodyData(
    val invoice_code: String = "", val invoice_num: String = "", val invoice_date: String = "", val seller_name: String = "",
    val purchaser_name: String = "", val vin: String = "", val total_amount: String = ""
)

/** A taxi receipt. */
data class CzcBodyData(
    val code: String = "", val num: String = "", val service_province: String = "", val service_city: String = "",
    val taxi_num: String = "", val date: String = "", val total_fee: String = ""
)
