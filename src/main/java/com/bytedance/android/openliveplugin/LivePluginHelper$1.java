/*
 * Deferred task that starts live plugin initialization with values captured by its creator: when
 * run, it registers the caller's callback as an init listener, optionally adds a
 * background-logging extra to the builder, then hands everything to LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import java.util.Collections;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

class LivePluginHelper$1 implements Runnable {

    public final ILiveHostContextParam.Builder val$builder;

    public final boolean val$runInLiveProcess;

    public final ILiveInitCallback val$liveInitCallback;

    public final Application val$context;

    public final String val$appId;

    public LivePluginHelper$1(ILiveInitCallback callback, ILiveHostContextParam.Builder builder, Application application, String appId, boolean runInLiveProcess) {
        this.val$liveInitCallback = callback;
        this.val$builder = builder;
        this.val$context = application;
        this.val$appId = appId;
        this.val$runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // Registered before initialization starts, rather than passed to it.
        LivePluginHelper.addInitListener(this.val$liveInitCallback);
        // Ask the live plugin to stop app logging while the app is in the background
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // Must come before the builder is handed over below, or the extra is left out.
            this.val$builder.addHostInitExtra(Collections.singletonMap("stop_applog_on_background", "1"));
        }
        // The shared INSTANCE callback goes here, not val$liveInitCallback.
        LiveReflectFacade.initLiveInPlugin(this.val$context, this.val$appId, this.val$builder, this.val$runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
