/*
 * Stand-in for the analytics SDK's SensorsDataAPI, which creates GrpcManager and hands itself to
 * it. Only the members that GrpcManager, RegisterTask, the example and the tests call are here.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SensorsDataAPI {
    private final SharedPreferences preferences;
    private final String appId;
    private final String channel;
    private String loginId;
    private long clockOffset;
    private String etpConfSign = "";
    private SensorsDataGPSLocation gpsLocation;

    /**
     * The device id, the start time, the anonymous id, the guid and the first use time are kept
     * in the app's SharedPreferences, so that they outlive this instance.
     */
    public SensorsDataAPI(Context context, String appId, String channel) {
        this.preferences = context.getSharedPreferences("com.sensorsdata.analytics.android.sdk", Context.MODE_PRIVATE);
        this.appId = appId;
        this.channel = channel;
        if (!preferences.contains("installed_at")) {
            preferences.edit()
                    .putLong("installed_at", System.currentTimeMillis())
                    .putString("anonymous_id", UUID.randomUUID().toString())
                    .putString("guid", UUID.randomUUID().toString())
                    .commit();
        }
    }

    public Long getDeviceId() {
        return preferences.getLong("device_id", 0);
    }

    public void setDeviceId(long deviceId) {
        preferences.edit().putLong("device_id", deviceId).commit();
    }

    public long getStartAt() {
        return preferences.getLong("start_at", 0);
    }

    public void setStartAt(long startAt) {
        preferences.edit().putLong("start_at", startAt).commit();
    }

    public long getInstalledAt() {
        return preferences.getLong("installed_at", 0);
    }

    public String getAnonymousId() {
        return preferences.getString("anonymous_id", null);
    }

    public String getGuid() {
        return preferences.getString("guid", null);
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public long getClockOffset() {
        return clockOffset;
    }

    public void setClockOffset(long clockOffset) {
        this.clockOffset = clockOffset;
    }

    public String getEtpConfSign() {
        return etpConfSign;
    }

    public void setEtpConfSign(String etpConfSign) {
        this.etpConfSign = etpConfSign;
    }

    public SensorsDataGPSLocation getGPSLocation() {
        return gpsLocation;
    }

    public void setGPSLocation(long latitude, long longitude) {
        gpsLocation = new SensorsDataGPSLocation();
        gpsLocation.setLatitude(latitude);
        gpsLocation.setLongitude(longitude);
    }
}
