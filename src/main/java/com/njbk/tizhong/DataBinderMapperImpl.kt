package com.njbk.tizhong

/** The module has no data-binding layouts: it maps none. */
class DataBinderMapperImpl : androidx.databinding.library.baseAdapters.DataBinderMapperImpl()
