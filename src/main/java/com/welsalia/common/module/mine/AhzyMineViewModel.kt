package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import org.koin.java.KoinJavaComponent.get

/** The mine page's version state, asked of the version service once. */
open class AhzyMineViewModel : BaseViewModel() {
    val hasNewVersion = MutableLiveData(false)
    val versionStatus = MutableLiveData<String>()

    init {
        launch { newerVersion(get(Application::class.java), null) }.onSuccess {
            hasNewVersion.value = it != null
            versionStatus.value = if (it != null) "发现新版本 ${it.versionName ?: ""}" else "已是最新版本"
        }
    }
}
