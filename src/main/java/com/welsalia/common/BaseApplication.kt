/*
 * Start-up runs in a fixed order: AppInfo.instance, Koin, AppInfo.config, loadLibrary and initSdk.
 * A main-thread coroutine then waits for the subclass's deferred work before calling back.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.util.AdOptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The library's application: Koin is started with the app context and AppInfo.config exists
 * before loadLibrary runs; the declarations of createAppComponentDeclaration are awaited on the
 * main thread, then the callback runs.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The platform callback passes an empty callback; subclasses may call the other overload
        // with their own.
        onCreate {}
    }

    open fun onCreate(adOptionLoadedCallback: suspend () -> Unit) {
        AppInfo.instance = this
        // A start earlier in this process (another application under test) gives way.
        stopKoin()
        startKoin { androidContext(this@BaseApplication) }
        // Created after Koin starts and before loadLibrary, which reads its testConfig.
        AppInfo.config = AhzyConfig()
        loadLibrary()
        initSdk()
        MainScope().launch {
            // If any deferred fails, awaitAll throws and the callback is not reached.
            createAppComponentDeclaration(this).awaitAll()
            adOptionLoadedCallback()
        }
    }

    /**
     * The default list is empty, so awaitAll finishes at once and the callback runs straight away.
     */
    open fun createAppComponentDeclaration(coroutineScope: CoroutineScope): ArrayList<Deferred<*>> = arrayListOf()

    /**
     * A test config's app state stands for the state the ad option service would report, so the
     * options start from it.
     */
    open fun loadLibrary() {
        AppInfo.config.testConfig?.appState?.let { AdOptionUtils.mAdOptionInfo = AdOptionInfo(it, emptyList(), arrayListOf(), 0) }
    }

    abstract fun initSdk()

    abstract fun isDebug()

    abstract fun isDebugMode()

    abstract fun getVersionCode(): Int
}
