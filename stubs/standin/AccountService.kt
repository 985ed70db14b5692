// Stand-in for the maker's account and version service behind AhzyApi, served by StandInServer under /ahzy/:
// it answers from what it is sent (login id, token, the app's own version, feedback); no one is signed in,
// billing answers unpaid, and three memberships are on sale, none reduced.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject

object AccountService {
    private val goods = listOf(
        mapOf("id" to "vip_month", "name" to "月度会员", "price" to 18.0, "originalPrice" to 30.0),
        mapOf("id" to "vip_year", "name" to "年度会员", "price" to 68.0, "originalPrice" to 128.0),
        mapOf("id" to "vip_forever", "name" to "永久会员", "price" to 98.0, "originalPrice" to 198.0))

    /** The JSON answer to a request at path with the JSON body, or null for an unknown path. */
    fun answer(path: String, body: String): String? {
        val request = Gson().fromJson(body, JsonObject::class.java)
        return Gson().toJson(when (path) {
            "user/info" -> null
            "user/login" -> mapOf("token" to request["loginId"].asString)
            "user/refresh" -> mapOf("token" to request["token"].asString)
            // The version it is sent is the latest: no newer one.
            "version" -> request
            "order" -> false
            "goods" -> goods
            "feedback" -> request["content"].asString.isNotBlank()
            else -> return null
        })
    }
}
