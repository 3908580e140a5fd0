package com.ixnetec.collector;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Gives the device's advertising id (gaid), one instance per application. Until it is enabled it
 * gives none.
 */
public class DeviceIdHelper {
    private static DeviceIdHelper instance;

    private final Context context;
    private boolean enabled = false;

    private DeviceIdHelper(Context context) {
        this.context = context;
    }

    public static synchronized DeviceIdHelper getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new DeviceIdHelper(application);
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Reads the id from Google Play services' advertising-id client, so it must not run on the main thread. */
    public String getId() throws Exception {
        if (!enabled) {
            return null;
        }
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
