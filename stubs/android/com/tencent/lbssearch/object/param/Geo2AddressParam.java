/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch): reverse geocoding query,
 * optionally with the places around the point.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;
    public boolean poi;
    public PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam(LatLng location) { this.location = location; }

    public Geo2AddressParam getPoi(boolean poi) { this.poi = poi; return this; }

    public Geo2AddressParam setPoiOptions(PoiOptions options) { this.poiOptions = options; return this; }

    public static class PoiOptions {
        /** Metres; categories: a comma list, blank for all. */
        public int radius = 1000, pageIndex = 1, pageSize = 10;
        public String categorys = "";

        public PoiOptions setRadius(int radius) { this.radius = radius; return this; }

        public PoiOptions setCategorys(String categorys) { this.categorys = categorys; return this; }

        public PoiOptions setPageIndex(int pageIndex) { this.pageIndex = pageIndex; return this; }

        public PoiOptions setPageSize(int pageSize) { this.pageSize = pageSize; return this; }

        public PoiOptions setPolicy(int policy) { return this; }
    }
}
