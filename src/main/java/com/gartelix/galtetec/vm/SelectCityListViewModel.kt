/*
 * Serves the fixed city list as the only page.
 */
package com.gartelix.galtetec.vm

import com.gartelix.galtetec.utils.PickerOptionLists
import com.welsalia.base.arch.list.BaseListViewModel

/** The city picker: the cities in one page. */
class SelectCityListViewModel : BaseListViewModel() {
    /**
     * totalCount is set to the list's size, 12.
     */
    override suspend fun requestPage(): List<Any> = PickerOptionLists.cities.also { totalCount = it.size }
}
