/*
 * Keeps values as JSON strings in a concurrent map under their keys, so calls from several threads
 * need no extra locking; a read of an unknown key gives null.
 */
package com.welsalia.base.coroutine.cache

import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * The store that the cache strategies read and write: each value is kept as JSON under its key and
 * read back as the type asked for, so a caller never shares the instance it cached.
 */
class CacheStore {
    private val gson = Gson()
    private val entries = ConcurrentHashMap<String, String>()

    fun read(key: String, type: Type): Any? = entries[key]?.let { gson.fromJson<Any>(it, type) }

    fun write(value: Any, key: String, type: Type) {
        // A second write under the same key replaces the first.
        entries[key] = gson.toJson(value, type)
    }
}

internal val cacheStore = CacheStore()
