/*
 * Runs AppInfo initialization with a fresh StartupCallback and both flags false.
 */
package com.gartelix.galtetec

import com.welsalia.common.AppInfo
import startup.StartupCallback

class StartupJob {
    suspend operator fun invoke() {
        AppInfo.initialize(StartupCallback(), false, false)
    }
}
