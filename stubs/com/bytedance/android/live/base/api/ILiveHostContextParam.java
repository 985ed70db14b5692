// Stand-in for the live-streaming plugin SDK (com.bytedance.android.live), which no registry here serves.
package com.bytedance.android.live.base.api;

import java.util.Map;

public interface ILiveHostContextParam {
    /** The host's start-up settings for the plugin; with no plugin here they go nowhere. */
    class Builder {
        public Builder addHostInitExtra(Map<String, String> extra) {
            return this;
        }
    }
}
