/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch): keyword suggestion query.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SuggestionParam {
    public String keyword = "", region = "";
    public LatLng location;
    public int pageSize = 10, pageIndex = 1;

    public SuggestionParam keyword(String keyword) { this.keyword = keyword; return this; }

    public SuggestionParam region(String region) { this.region = region; return this; }

    public SuggestionParam location(LatLng location) { this.location = location; return this; }

    public SuggestionParam pageSize(int pageSize) { this.pageSize = pageSize; return this; }

    public SuggestionParam pageIndex(int pageIndex) { this.pageIndex = pageIndex; return this; }
}
