/*
 * Stand-in for the analytics SDK's log: messages and exceptions go to android.util.Log.
 */
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {
    private static final String TAG = "SA.SALog";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void printStackTrace(Exception ex) {
        Log.e(TAG, "", ex);
    }

    public static void report(Exception ex) {
        Log.w(TAG, "report: " + ex);
    }
}
