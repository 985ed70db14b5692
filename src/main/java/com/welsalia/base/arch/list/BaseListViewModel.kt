/*
 * state(FETCH) restarts at page 0 and replaces items; state(LOAD_MORE) asks for the next page and
 * appends it.
 */
package com.welsalia.base.arch.list

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType

/** A paged list: state(type) requests a page and puts it into items. */
abstract class BaseListViewModel : BaseViewModel() {
    var pageNumber = 0
    var pageSize = 0
    var totalCount = 0
    val items = MutableLiveData<List<Any>>()

    /** The page numbered pageNumber (0 first); the subclass may set totalCount here. */
    protected abstract suspend fun requestPage(): List<Any>

    fun state(type: LoadType) {
        if (type == LoadType.FETCH) pageNumber = 0
        launch { requestPage() }.onSuccess { page ->
            items.value = if (type == LoadType.FETCH) page else items.value.orEmpty() + page
            // Advances only after success: FETCH loads page 0 and leaves 1, and LOAD_MORE then
            // loads page 1 and leaves 2; a failure keeps the number.
            pageNumber++
        }
    }
}
