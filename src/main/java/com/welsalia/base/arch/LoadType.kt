package com.welsalia.base.arch

/** FETCH loads the first page anew; LOAD_MORE appends the next one. */
enum class LoadType { FETCH, LOAD_MORE }
