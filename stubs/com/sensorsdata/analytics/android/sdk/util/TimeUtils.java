/*
 * Stand-in for the analytics SDK's time helper.
 */
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public class TimeUtils {
    /** The default time zone's current offset from UTC in minutes; null when it can't be read. */
    public static Integer getZoneOffset() {
        try {
            return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000;
        } catch (Exception ex) {
            return null;
        }
    }
}
