/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose vector map needs
 * its native engine, which can't load on the JVM: how the own position is drawn (not drawn here).
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
    public MyLocationStyle anchor(float u, float v) { return this; }

    public MyLocationStyle icon(BitmapDescriptorFactory.BitmapDescriptor icon) { return this; }

    public MyLocationStyle myLocationType(int type) { return this; }
}
