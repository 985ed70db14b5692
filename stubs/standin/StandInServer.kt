// Stand-in host for the outside services: one HTTP server on this machine (localhost) for the account and version
// service, the invoice recognition service and the invoice verification service, where the manifest's settings
// AHZY_API_URL, RECOGNITION_URL and VERIFICATION_URL point. The tests start it; `main` runs it alone.
package standin

import com.sun.net.httpserver.HttpServer
import invoiceservice.InvoiceRecognitionService
import invoiceservice.InvoiceVerificationService
import java.net.InetSocketAddress

object StandInServer {
    /** The port that the app's settings name. */
    const val PORT = 18765

    private val services: Map<String, (String, String) -> String?> = mapOf(
        "/ahzy/" to AccountService::answer,
        "/recognition/" to InvoiceRecognitionService::answer,
        "/verification/" to InvoiceVerificationService::answer)

    /** Serves each service under its path: its JSON answer, 404 when it has none, 500 when the request breaks it. */
    fun start(): HttpServer = HttpServer.create(InetSocketAddress("localhost", PORT), 0).apply {
        services.forEach { (prefix, answer) ->
            createContext(prefix) { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                val result = runCatching { answer(exchange.requestURI.path.removePrefix(prefix), body) }
                val bytes = result.getOrNull()?.encodeToByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(if (result.isFailure) 500 else if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
                exchange.responseBody.use { out -> bytes?.let(out::write) }
            }
        }
        start()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
    }
}
