// Stand-in for the invoice verification service: checks against issued-invoices.csv, the issued invoices it ships.
package invoiceservice

import com.gartelix.galtetec.data.InvoiceGoodInfo
import com.gartelix.galtetec.data.InvoiceVerifyBody

object InvoiceVerificationService {
    /** The invoice with these code, number, date and check code (or its last six digits) as issued, or null when none is. */
    fun verify(code: String, number: String, date: String, check: String): InvoiceVerifyBody? =
        javaClass.getResourceAsStream("issued-invoices.csv")!!.bufferedReader().readLines().map { it.split(",") }
            .find { it[0] == code && it[1] == number && it[2] == date && check.length >= 6 && it[3].endsWith(check) }
            ?.let { r -> InvoiceVerifyBody(r[4], r[5].split(";").map { it.split(":").let { (n, a) -> InvoiceGoodInfo(n, a) } }) }
}
