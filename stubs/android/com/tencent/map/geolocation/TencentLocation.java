/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose positioning is a
 * device service with a native library: one position fix.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    String getCity();
}
