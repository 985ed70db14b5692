/*
 * Suspending account calls; every result except login's may be null.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User

/** The account calls the library makes. */
interface UserProxy {
    suspend fun getUserInfo(): UserInfo?
    suspend fun login(req: LoginReq): LoginResp<User>
    /**
     * The out projection lets an implementation answer with a subclass such as User.
     */
    suspend fun refreshToken(token: String): LoginResp<out UserInfo>?
    suspend fun getVersionInfo(): AppVersion?
    suspend fun submitOrder(): Boolean?
}
