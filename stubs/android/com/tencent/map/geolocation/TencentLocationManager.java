/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation),
 * whose positioning runs in a native library (libtencentloc.so) that can't load on the JVM. A
 * plain stand-in with no positioning behind it: the device's position is the system properties
 * "location.latitude", "location.longitude" and "location.city" (default 30.274085, 120.155070,
 * 杭州市). requestSingleFreshLocation answers 0 and delivers that fix once, with ERROR_OK, on the
 * looper it is given; removeUpdates drops a fix not yet delivered.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private Handler handler;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        final double latitude = Double.parseDouble(System.getProperty("location.latitude", "30.274085"));
        final double longitude = Double.parseDouble(System.getProperty("location.longitude", "120.155070"));
        final String city = System.getProperty("location.city", "杭州市");
        TencentLocation fix = new TencentLocation() {
            public String getProvider() { return "network"; }
            public double getLatitude() { return latitude; }
            public double getLongitude() { return longitude; }
            public float getAccuracy() { return 30f; }
            public float getBearing() { return 0f; }
            public String getCity() { return city; }
        };
        handler.postAtTime(() -> listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK"), listener, android.os.SystemClock.uptimeMillis());
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (handler != null && listener != null) handler.removeCallbacksAndMessages(listener);
    }
}
