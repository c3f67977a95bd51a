/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose vector map needs
 * its native engine, which can't load on the JVM: map icons, named by their drawable resource.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static final class BitmapDescriptor {
        BitmapDescriptor() {}
    }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(); }
}
