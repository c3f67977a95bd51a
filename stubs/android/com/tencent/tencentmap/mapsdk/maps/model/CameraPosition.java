/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose vector map needs
 * its native engine, which can't load on the JVM: where the camera looks.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) { this.target = target; }
}
