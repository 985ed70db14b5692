/*
 * Reads the cache on Dispatchers.IO and reports any hit. It then always runs the request in the
 * caller's context and writes the result to the cache on IO. The net callback fires only when the
 * read gave nothing.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.CacheCallback
import com.welsalia.base.coroutine.NetCallback
import com.welsalia.base.coroutine.RequestBlock

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.Logger

/**
 * Request:强制网络请求
 * 1.先取一次缓存，如果缓存存在，则取缓存通知调用者
 * 2.再请求网络数据并更新缓存
 * 3.如果缓存不存在，则用网络结果通知调用者
 * 4.如果网络请求失败
 *   4.1 如果缓存存在，则不抛错
 *   4.2 如果缓存不存在，则抛错
 */

object RequestCacheStrategy : CacheStrategy() {
    override suspend fun execute(key: String, type: Type, request: RequestBlock, cacheCallback: CacheCallback?, netCallback: NetCallback?): Any {
        // This is set inside the IO block and read afterwards. It decides whether the net callback
        // fires and whether a network error is rethrown.
        var resOrigin: Any? = null
        // 1.先取一次缓存，通知调用者
        withContext(Dispatchers.IO) {
            try {
                resOrigin = cacheStore.read(key, type)
                resOrigin?.let { cacheCallback?.invoke(it) }
            } catch (e: Exception) {
                Logger.log("cache executeFail: " + e.message + ", key: " + key + ", type: " + type)
            }
        }
        // 2.接着请求网络数据，更新缓存
        try {
            val res = request.invoke()
            withContext(Dispatchers.IO) { cacheStore.write(res, key, type) }
            // 2.1 如果缓存没读到数据，再通知调用者
            if (resOrigin == null && netCallback != null) {
                netCallback.invoke(res) // 通知调用者
            }
        }
        // 3.如果网络报错，且缓存不存在，则抛错
        catch (e: Exception) {
            Logger.log("net executeFail: " + e.message + ", key: " + key + ", type: " + type)
            // A failed request, write or net callback is swallowed when a cached value was already
            // delivered. For example, a cache hit plus a timeout returns Unit, and a miss plus a
            // timeout throws.
            if (resOrigin == null) {
                // 缓存没有读取到数据时抛出报错，读取到了则不抛错
                throw e
            }
        }
        return Unit
    }
}
