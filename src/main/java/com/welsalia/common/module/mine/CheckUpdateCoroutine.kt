/*
 * newerVersion fetches the service's version through Koin and keeps it only when it is strictly
 * newer. CheckUpdateCoroutine asks for it again on each run and acts on the answer.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.welsalia.common.AppInfo
import com.welsalia.common.AppVersion
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent.get
import toast.ToastHelper

/** The version service's latest version, if it is newer than the installed one. */
suspend fun newerVersion(): AppVersion? =
    get<AhzyApi>(AhzyApi::class.java).getVersionInfo()?.takeIf { it.versionCode > AppInfo.instance.getVersionCode() }

/** With a newer version from the service opens the app's store page, else says this one is current; version goes unused (its caller passes null). */
class CheckUpdateCoroutine(private val fragment: Fragment, version: AppVersion?) : suspend (CoroutineScope) -> Unit {
    /**
     * requireContext throws if the fragment is no longer attached, before any request is made.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        // Example: service versionCode 12 against installed 12 gives null, so the toast shows; 13
        // opens the market page.
        if (newerVersion() == null) ToastHelper.show(fragment, "当前已是最新版本")
        else fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    }
}
