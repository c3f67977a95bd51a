/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch): a reverse geocoding
 * answer, the area of the point (ad_info) and the places around it.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static final class ReverseAddressResult {
        public AdInfo ad_info;
        public List<Poi> pois = new ArrayList<>();
    }

    public static final class AdInfo {
        public String adcode, province, city, district;
    }
}
