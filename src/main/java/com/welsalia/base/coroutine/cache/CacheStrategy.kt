/*
 * Sealed base for strategies that order a cache read and a network request and report the data
 * through callbacks.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.CacheCallback
import com.welsalia.base.coroutine.NetCallback
import com.welsalia.base.coroutine.RequestBlock

import java.lang.reflect.Type

/**
 * 缓存策略：决定读取缓存与请求网络数据的执行顺序
 */
sealed class CacheStrategy {

    abstract suspend fun execute(key: String, type: Type, request: RequestBlock, cacheCallback: CacheCallback?, netCallback: NetCallback?): Any
}
