/*
 * Declares the suspending account, version, order, goods and feedback calls that AhzyApiClient
 * makes over HTTP. Callers choose the user type T carried in a login answer.
 */
package com.welsalia.common.net

import com.welsalia.common.AppVersion
import com.welsalia.common.UserInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp

/** The maker's account and version service. */
interface AhzyApi {
    suspend fun getUserInfo(): UserInfo?
    suspend fun <T : UserInfo> login(req: LoginReq, loginId: String): LoginResp<T>
    /**
     * Unlike login, whose answer is declared non-null, a refresh may come back with no answer.
     */
    suspend fun <T : UserInfo> refreshToken(token: String): LoginResp<T>?
    suspend fun getVersionInfo(): AppVersion?
    suspend fun submitOrder(): Boolean?
    suspend fun getGoodList(): List<GoodInfo>
    /** Whether the service took the feedback. */
    suspend fun feedback(content: String, contact: String?): Boolean
}
