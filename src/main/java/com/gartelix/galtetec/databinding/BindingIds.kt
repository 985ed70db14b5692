package com.gartelix.galtetec.databinding

import android.util.SparseIntArray

/** The slots of a layout's views for mapBindings: the root is slot 0, the views by id 1, 2, ... */
internal fun viewIds(vararg ids: Int) = SparseIntArray().apply { ids.forEachIndexed { i, id -> put(id, i + 1) } }
