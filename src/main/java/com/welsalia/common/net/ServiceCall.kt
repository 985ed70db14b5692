/*
 * Runs one JSON POST on the IO dispatcher. It reads a base address from the application's manifest
 * meta-data under the given setting name, appends the path, writes the body and maps the status
 * code to a result.
 */
package com.welsalia.common.net

import android.content.pm.PackageManager
import com.welsalia.common.AppInfo
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A call to an outside service, at the address that the manifest's meta-data setting of that name gives. */
object ServiceCall {
    /** Posts the JSON body to the service's address plus path: the answer's JSON, null when it has none (404); else throws. */
    suspend fun post(setting: String, path: String, body: String): String? = withContext(Dispatchers.IO) {
        val app = AppInfo.instance
        val address = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData.getString(setting)
        // The path is joined with no separator, so the address in the setting has to end in one
        // for paths such as user/info.
        val connection = URL(address + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        // use closes the stream after the body is written; reading responseCode afterwards waits
        // for the answer.
        connection.outputStream.use { it.write(body.encodeToByteArray()) }
        when (connection.responseCode) {
            // Only 200 counts as success. A 201 or 204 falls into the error branch.
            HttpURLConnection.HTTP_OK -> connection.inputStream.use { it.readBytes().decodeToString() }
            // A 404 becomes null, which callers such as AhzyApiClient treat as having no answer.
            HttpURLConnection.HTTP_NOT_FOUND -> null
            else -> error("$setting answered ${connection.responseCode}")
        }
    }
}
