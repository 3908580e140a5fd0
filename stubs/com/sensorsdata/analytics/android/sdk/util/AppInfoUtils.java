/*
 * Stand-in for the analytics SDK's app information helper.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;

public class AppInfoUtils {
    /** The package's versionName, "" when there is none. */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception ex) {
            return "";
        }
    }
}
