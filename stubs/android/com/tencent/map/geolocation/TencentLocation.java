/* Stand-in for the Tencent location SDK's TencentLocation (a fix); see TencentLocationManager. */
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
