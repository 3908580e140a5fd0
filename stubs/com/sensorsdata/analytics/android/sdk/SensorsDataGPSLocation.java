/*
 * Stand-in for the analytics SDK's stored GPS location: latitude and longitude in degrees times
 * 10^6.
 */
package com.sensorsdata.analytics.android.sdk;

public class SensorsDataGPSLocation {
    private long latitude;
    private long longitude;

    public long getLatitude() {
        return latitude;
    }

    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    public long getLongitude() {
        return longitude;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
    }
}
