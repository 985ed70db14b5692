// Stand-in for SensorsData's analytics SDK, which no registry here serves: the tracking calls that
// its build plug-in weaves into click handlers record nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackTabHost(String tabId) {
    }
}
