/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose vector map needs
 * its native engine, which can't load on the JVM: how the own position is drawn (kept, not drawn).
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
    public float anchorU, anchorV;
    public BitmapDescriptorFactory.BitmapDescriptor icon;
    public int myLocationType;

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptorFactory.BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
