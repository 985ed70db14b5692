// Stand-in for the invoice verification service, served by StandInServer under /verification/: it checks what it is
// sent against issued-invoices.csv, the issued invoices it ships.
package invoiceservice

import com.google.gson.Gson
import com.google.gson.JsonObject

object InvoiceVerificationService {
    /**
     * The answer to a request {code, number, date, check}: the invoice issued with these code, number, date and check
     * code (or its last six digits) as its type and items, or null when none is.
     */
    fun answer(path: String, body: String): String? {
        val request = Gson().fromJson(body, JsonObject::class.java)
        val (code, number, date, check) = listOf("code", "number", "date", "check").map { request[it].asString }
        val row = javaClass.getResourceAsStream("issued-invoices.csv")!!.bufferedReader().readLines().map { it.split(",") }
            .find { it[0] == code && it[1] == number && it[2] == date && check.length >= 6 && it[3].endsWith(check) } ?: return null
        return Gson().toJson(mapOf("invoiceType" to row[4],
            "itemList" to row[5].split(";").map { it.split(":").let { (name, amount) -> mapOf("name" to name, "amount" to amount) } }))
    }
}
