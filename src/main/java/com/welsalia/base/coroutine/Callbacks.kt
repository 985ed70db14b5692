package com.welsalia.base.coroutine

/** The request that a cache strategy runs when it goes to the network. */
typealias RequestBlock = suspend () -> Any

/** Receives a value read from the cache. */
typealias CacheCallback = (Any) -> Unit

/** Receives a value that the request returned. */
typealias NetCallback = (Any) -> Unit
