/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose vector map needs
 * its native engine, which can't load on the JVM: camera moves.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    /** A move of the camera's centre. */
    public static final class CameraUpdate {
        final LatLng target;

        CameraUpdate(LatLng target) { this.target = target; }
    }

    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(target); }
}
