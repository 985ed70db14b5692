package com.welsalia.common.module.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.welsalia.common.AppVersion
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent.get
import toast.ToastHelper

/** version, or the version service's when null, if it is newer than the installed one. */
suspend fun newerVersion(context: Context, version: AppVersion?): AppVersion? =
    (version ?: get<AhzyApi>(AhzyApi::class.java).getVersionInfo())
        ?.takeIf { it.versionCode > context.packageManager.getPackageInfo(context.packageName, 0).versionCode }

/** With a newer version (version, or the service's when null) opens the app's store page, else says this one is current. */
class CheckUpdateCoroutine(private val fragment: Fragment, private val version: AppVersion?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        if (newerVersion(context, version) == null) ToastHelper.show(fragment, "当前已是最新版本")
        else fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    }
}
