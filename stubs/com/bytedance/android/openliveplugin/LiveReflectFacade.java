// Stand-in for the live-streaming plugin SDK (com.bytedance.android.openliveplugin), which no registry
// here serves: there is no live plugin to start.
package com.bytedance.android.openliveplugin;

import android.app.Application;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

public class LiveReflectFacade {
    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
            boolean runInLiveProcess, ILiveInitCallback callback) {
    }
}
