// Stand-in for the invoice verification service: the tax authority's check is out of reach, so no invoice is confirmed.
package invoiceservice

import com.gartelix.galtetec.data.InvoiceVerifyBody

object InvoiceVerificationService {
    /** The invoice with these code, number, date and check code as verified, or null when it is not confirmed. */
    fun verify(code: String, number: String, date: String, check: String): InvoiceVerifyBody? = null
}
