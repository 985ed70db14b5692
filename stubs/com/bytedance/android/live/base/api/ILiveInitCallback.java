// Stand-in for the live-streaming plugin SDK (com.bytedance.android.live), which no registry here serves.
package com.bytedance.android.live.base.api;

/** Told when the live plugin has started; with no plugin here it never is. */
public interface ILiveInitCallback {
}
