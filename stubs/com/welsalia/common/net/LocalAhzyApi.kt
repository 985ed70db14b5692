// Stand-in for the maker's account and version service behind AhzyApi: answers locally, no network.
package com.welsalia.common.net

import com.welsalia.common.AppInfo
import com.welsalia.common.AppVersion
import com.welsalia.common.UserInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp

class LocalAhzyApi : AhzyApi {
    /** No account service: no one is signed in. */
    override suspend fun getUserInfo(): UserInfo? = null

    /** A device login is answered with the login id it is sent as the token; a refresh with the token it is sent. */
    override suspend fun <T : UserInfo> login(req: LoginReq, loginId: String): LoginResp<T> = LoginResp(loginId, null)

    override suspend fun <T : UserInfo> refreshToken(token: String): LoginResp<T>? = LoginResp(token, null)

    /** The installed version is the latest: no newer version. */
    override suspend fun getVersionInfo(): AppVersion? = AppInfo.instance.run {
        AppVersion(getVersionCode(), packageManager.getPackageInfo(packageName, 0).versionName)
    }

    /** No order is placed: billing answers unpaid. */
    override suspend fun submitOrder(): Boolean? = false

    /** Three memberships at fixed prices, none reduced. */
    override suspend fun getGoodList() = listOf(
        GoodInfo("vip_month", "月度会员", 18.0, 30.0), GoodInfo("vip_year", "年度会员", 68.0, 128.0), GoodInfo("vip_forever", "永久会员", 98.0, 198.0))

    override suspend fun feedback(content: String, contact: String?): Boolean = true
}
