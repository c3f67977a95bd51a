/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose vector map needs
 * its native engine, which can't load on the JVM. The map keeps what it would draw: the camera's
 * centre (cameraTarget) and the own position (myLocation). As the real map does once loaded, it
 * activates the location source when the own position is enabled, and after each camera move it
 * tells the camera listener (both on the main looper).
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

public final class TencentMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public static final class UiSettings {
        private boolean compass, zoomGestures = true, myLocationButton;

        public boolean isCompassEnabled() { return compass; }

        public void setCompassEnabled(boolean on) { compass = on; }

        public boolean isZoomGesturesEnabled() { return zoomGestures; }

        public void setZoomGesturesEnabled(boolean on) { zoomGestures = on; }

        public boolean isMyLocationButtonEnabled() { return myLocationButton; }

        public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private OnCameraChangeListener cameraListener;
    private boolean myLocationEnabled;
    private int mapType;
    /** The camera's centre (null until the first move) and the own position last supplied. */
    public LatLng cameraTarget;
    public Location myLocation;

    TencentMap() {}

    public void setLocationSource(LocationSource source) { locationSource = source; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        LocationSource source = locationSource;
        if (source == null) return;
        if (enabled) main.post(() -> { if (myLocationEnabled) source.activate(location -> myLocation = location); });
        else source.deactivate();
    }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationStyle(MyLocationStyle style) {}

    public void moveCamera(CameraUpdateFactory.CameraUpdate update) {
        cameraTarget = update.target;
        CameraPosition position = new CameraPosition(update.target);
        main.post(() -> {
            OnCameraChangeListener l = cameraListener;
            if (l == null) return;
            l.onCameraChange(position);
            l.onCameraChangeFinished(position);
        });
    }

    void destroy() {
        main.removeCallbacksAndMessages(null);
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        myLocationEnabled = false;
        cameraListener = null;
    }
}
