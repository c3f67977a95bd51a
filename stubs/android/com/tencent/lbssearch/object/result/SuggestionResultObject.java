/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch): keyword suggestions.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject extends BaseObject {
    public List<SuggestionData> data = new ArrayList<>();

    public static final class SuggestionData {
        public String title, address;
        public LatLng latLng;
    }
}
