/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch): a place.
 */
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String title, address;
    public LatLng latLng;
}
