/*
 * Cache-first strategy: the cache read, the network request and the cache write all run on
 * Dispatchers.IO, and so do both callbacks.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.CacheCallback
import com.welsalia.base.coroutine.NetCallback
import com.welsalia.base.coroutine.RequestBlock

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缓存优先策略：CacheFirst
 * 1.先读取缓存，如果缓存存在，则用缓存数据回调调用者，结束流程
 * 2.如果缓存不存在，则请求网络数据并更新缓存
 * 3.如果网络请求成功，则更新调用者
 * 4.如果网络请求失败则抛出错误
 */
object CacheFirstStrategy : CacheStrategy() {

    override suspend fun execute(key: String, type: Type, request: RequestBlock, cacheCallback: CacheCallback?, netCallback: NetCallback?): Any {
        // 整个过程皆运行在IO线程
        withContext(Dispatchers.IO) { CacheFetchLambda(key, type, request, netCallback, cacheCallback).invoke() }
        // Results reach callers only through the callbacks, so the return value is always Unit.
        return Unit
    }
}
