/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose positioning is a
 * device service with a native library. The device's position is a setting: the system property
 * tencent.location, "latitude,longitude,city" (default 39.959912,116.298056,北京市). A single
 * fix is delivered on the given looper shortly after the request, unless removeUpdates comes first.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {
    private static final Object TOKEN = new Object();
    private final java.util.Map<TencentLocationListener, Handler> pending = new java.util.HashMap<>();

    private TencentLocationManager() {}

    public static TencentLocationManager getInstance(Context context) { return new TencentLocationManager(); }

    /** 0: the request is accepted. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        String[] parts = System.getProperty("tencent.location", "39.959912,116.298056,北京市").split(",");
        Fix fix = new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts.length > 2 ? parts[2].trim() : null);
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        pending.put(listener, handler);
        handler.postAtTime(() -> {
            if (pending.remove(listener) == handler) listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
        }, TOKEN, android.os.SystemClock.uptimeMillis() + 200);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Handler handler = pending.remove(listener);
        if (handler != null) handler.removeCallbacksAndMessages(TOKEN);
    }

    private record Fix(double latitude, double longitude, String city) implements TencentLocation {
        public String getProvider() { return "network"; }

        public double getLatitude() { return latitude; }

        public double getLongitude() { return longitude; }

        public float getAccuracy() { return 30f; }

        public float getBearing() { return 0f; }

        public String getCity() { return city; }
    }
}
