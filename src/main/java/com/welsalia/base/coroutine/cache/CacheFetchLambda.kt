/*
 * Reads the cached value for the key and type and passes any hit to the cache callback. Only when
 * nothing was read does it run the request, write the result to cacheStore and pass it to the net
 * callback. Errors from the request or the write are not caught.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.CacheCallback
import com.welsalia.base.coroutine.NetCallback
import com.welsalia.base.coroutine.RequestBlock

import java.lang.reflect.Type

import logging.Logger

class CacheFetchLambda(private val key: String, private val type: Type, private val request: RequestBlock, private val netCallback: NetCallback?, private val cacheCallback: CacheCallback?) {

    suspend fun invoke() {
        var resOrigin: Any? = null

        // 1.先取一次缓存，通知调用者
        try {
            resOrigin = cacheStore.read(key, type)
            if (resOrigin != null) {
                cacheCallback?.invoke(resOrigin)
            }
        }
        // 注：取不到缓存不算错，不应该抛出错误中止后续代码继续
        catch (e: Exception) {
            Logger.log("cache executeFail: " + e.message + ", key: " + key + ", type: " + type)
        }

        // 2.缓存不存在时，再通过网络获取数据，更新缓存
        if (resOrigin == null) {
            // This runs when the read returned null or threw, because resOrigin stays null in both
            // cases.
            val res = request.invoke()
            cacheStore.write(res, key, type)
            // 通知调用者
            netCallback?.invoke(res)
        }
    }
}
