/*
 * Tests the cache strategies' execute method: which of the cache and network callbacks receives a
 * value, when the request runs, and when its failure escapes. Each test uses its own key so that
 * entries cached by other tests cannot produce a hit.
 */
package com.welsalia.base.coroutine.cache

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class) // Logger writes to android.util.Log
class CacheStrategyTest {
    private val fromCache = mutableListOf<Any>()
    private val fromNet = mutableListOf<Any>()
    private val type = String::class.java

    /**
     * Runs one execute with the String type, recording cache and network deliveries in separate
     * lists.
     */
    private fun run(strategy: CacheStrategy, key: String, request: suspend () -> Any) = runBlocking {
        strategy.execute(key, type, request, { fromCache += it }, { fromNet += it })
    }

    @Test
    fun cacheFirstGoesToTheNetworkOnlyOnAMiss() {
        run(CacheFirstStrategy, "first", { "net" })
        assertEquals(listOf("net"), fromNet)
        run(CacheFirstStrategy, "first", { throw AssertionError("a cache hit makes no request") })
        assertEquals(listOf("net"), fromCache)
        assertEquals(1, fromNet.size)
    }

    @Test
    fun requestStrategyAlwaysRequestsAndTellsTheNetworkOnlyWithoutCache() {
        run(RequestCacheStrategy, "request", { "v1" })
        run(RequestCacheStrategy, "request", { "v2" })
        // Run 1 has no cache and gives v1 to the network callback. Run 2 gives the cached v1 to
        // the cache callback and stores v2 silently. Run 3 then delivers v2 from the cache.
        assertEquals(listOf("v1"), fromCache)
        assertEquals(listOf("v1"), fromNet)
        run(RequestCacheStrategy, "request", { "v3" })
        assertEquals(listOf("v1", "v2"), fromCache)
    }

    @Test
    fun networkFailureThrowsOnlyWithoutACachedValue() {
        assertThrows(IOException::class.java) { run(RequestCacheStrategy, "fail", { throw IOException("down") }) }
        run(RequestCacheStrategy, "fail", { "ok" })
        // With ok cached, the failure is swallowed and only the cache callback fires.
        run(RequestCacheStrategy, "fail", { throw IOException("down") })
        assertEquals(listOf("ok"), fromCache)
        assertEquals(listOf("ok"), fromNet)
    }
}
