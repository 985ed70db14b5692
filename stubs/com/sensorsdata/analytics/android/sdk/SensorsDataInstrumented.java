// Stand-in for SensorsData's analytics SDK (see SensorsDataAutoTrackHelper): marks a woven handler.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataInstrumented {
}
