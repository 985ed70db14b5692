/*
 * Both LiveData fields are filled together from one result.
 */
package com.welsalia.common.module.mine

import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

/** The mine page's version state, asked of the version service once. */
open class AhzyMineViewModel : BaseViewModel() {
    val hasNewVersion = MutableLiveData(false)
    val versionStatus = MutableLiveData<String>()

    init {
        launch { newerVersion() }.onSuccess {
            hasNewVersion.value = it != null
            // A null result means no newer version: hasNewVersion becomes false and the up-to-date
            // text shows. A null versionName leaves an empty suffix.
            versionStatus.value = if (it != null) "发现新版本 ${it.versionName ?: ""}" else "已是最新版本"
        }
    }
}
