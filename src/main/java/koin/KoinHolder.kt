/*
 * Holds the single Koin instance for the process. start stores it once and throws if one is
 * already set, and getKoin throws until start has run.
 */
package koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder {
    @JvmField
    var koin: Koin? = null

    @JvmStatic
    fun getKoin(): Koin = koin ?: error("KoinApplication has not been started")

    fun start(koinApplication: KoinApplication) {
        if (this.koin != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        this.koin = koinApplication.koin
    }
}
