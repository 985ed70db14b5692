// Stand-in for the live-streaming plugin SDK (com.bytedance.android.openliveplugin), which no registry
// here serves: there is no live plugin, so nothing starts and no listener is told.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

// No anonymous class here: LivePluginHelper$1 is a class of the app's own.
public class LivePluginHelper {
    public static void addInitListener(ILiveInitCallback callback) {
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return false;
    }

    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();
    }
}
