/*
 * Implements AhzyApi by posting each request object as JSON through ServiceCall under the
 * AHZY_API_URL setting. One Gson turns the answer back into the wanted class. A 404 arrives from
 * ServiceCall as null and call passes it on as null. Other failures reach the caller as
 * exceptions.
 */
package com.welsalia.common.net

import com.google.gson.Gson
import com.welsalia.common.AppInfo
import com.welsalia.common.AppVersion
import com.welsalia.common.UserInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User

/** AhzyApi over HTTP: each call posts JSON to the account service at the AHZY_API_URL setting and reads its JSON answer. */
@Suppress("UNCHECKED_CAST")
class AhzyApiClient : AhzyApi {
    private val gson = Gson()

    /**
     * Every endpoint goes through here, so all of them share the same setting and the same JSON
     * mapping.
     */
    private suspend fun <T> call(path: String, body: Any, type: Class<T>): T? =
        ServiceCall.post("AHZY_API_URL", path, gson.toJson(body))?.let { gson.fromJson(it, type) }

    override suspend fun getUserInfo(): UserInfo? = call("user/info", emptyMap<String, String>(), User::class.java)

    /**
     * Gson is given the raw class here, so a generic answer such as LoginResp<T> is read raw and
     * then cast to T. This is why unchecked casts are suppressed for the class.
     */
    override suspend fun <T : UserInfo> login(req: LoginReq, loginId: String): LoginResp<T> =
        call("user/login", mapOf("loginId" to loginId), LoginResp::class.java) as LoginResp<T>

    override suspend fun <T : UserInfo> refreshToken(token: String): LoginResp<T>? =
        call("user/refresh", mapOf("token" to token), LoginResp::class.java) as LoginResp<T>?

    /** The latest version, asked with the installed one. */
    override suspend fun getVersionInfo(): AppVersion? = AppInfo.instance.run {
        // The body carries the installed version code and versionName, so the service can compare
        // them with the latest.
        call("version", AppVersion(getVersionCode(), packageManager.getPackageInfo(packageName, 0).versionName), AppVersion::class.java)
    }

    /**
     * javaObjectType is the boxed Boolean class, so Gson can yield a nullable value instead of a
     * primitive.
     */
    override suspend fun submitOrder(): Boolean? = call("order", emptyMap<String, String>(), Boolean::class.javaObjectType)

    /**
     * The JSON array is read into Array<GoodInfo> and then copied to a list.
     */
    override suspend fun getGoodList(): List<GoodInfo> = call("goods", emptyMap<String, String>(), Array<GoodInfo>::class.java)!!.toList()

    /**
     * Comparing with true turns both a null answer (404) and false into false.
     */
    override suspend fun feedback(content: String, contact: String?): Boolean =
        call("feedback", mapOf("content" to content, "contact" to contact), Boolean::class.javaObjectType) == true
}
