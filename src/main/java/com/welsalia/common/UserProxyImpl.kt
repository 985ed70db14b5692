/*
 * Implements UserProxy by forwarding each call to the AhzyApi looked up from Koin on every call.
 * Each result is returned unchanged, and any API error propagates to the caller.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi

import org.koin.java.KoinJavaComponent.get

class UserProxyImpl : UserProxy {


    override suspend fun getUserInfo(): UserInfo? = get<AhzyApi>(AhzyApi::class.java).getUserInfo()

    /**
     * loginId must be set, because a null value throws NullPointerException before any request is
     * made.
     */
    override suspend fun login(req: LoginReq): LoginResp<User> = get<AhzyApi>(AhzyApi::class.java).login<User>(req, req.loginId!!)


    override suspend fun refreshToken(token: String): LoginResp<out UserInfo>? = get<AhzyApi>(AhzyApi::class.java).refreshToken<User>(token)


    override suspend fun getVersionInfo(): AppVersion? {
        return get<AhzyApi>(AhzyApi::class.java).getVersionInfo()
    }

    override suspend fun submitOrder(): Boolean? {
        return get<AhzyApi>(AhzyApi::class.java).submitOrder()
    }
}
