/*
 * Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch), whose answers come from
 * Tencent's web service, which can't be had here. This one answers from a small list of places
 * shipped beside it (places.json: title, address, category, "lat,lng", adcode, province, city,
 * district), on the main looper as the SDK's callbacks arrive.
 * suggestion: places whose title holds the keyword, those in the region's city first, then the
 * nearest to the given location. geo2address: the area (ad_info) of the nearest place, and with
 * getPoi the places of the given categories within the radius, nearest first.
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context goes unused; unlike the SDK, which asks Tencent's web service, every answer here
     * comes from places.json.
     */
    public TencentSearch(Context context) {}

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, () -> {
            List<JSONObject> hits = new ArrayList<>();
            // Matching is a plain substring test on the title, as typed, rather than the service's
            // own search.
            for (JSONObject p : places()) if (p.getString("title").contains(param.keyword)) hits.add(p);
            Comparator<JSONObject> order = Comparator.comparing(p -> !inRegion(p, param.region));
            if (param.location != null) order = order.thenComparingDouble(p -> distance(param.location, latLng(p)));
            hits.sort(order);
            SuggestionResultObject out = new SuggestionResultObject();
            int from = Math.max(0, (param.pageIndex - 1) * param.pageSize);
            for (JSONObject p : hits.subList(Math.min(from, hits.size()), Math.min(from + param.pageSize, hits.size()))) {
                SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
                d.title = p.getString("title");
                d.address = p.getString("address");
                d.latLng = latLng(p);
                out.data.add(d);
            }
            return out;
        });
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, () -> {
            List<JSONObject> all = places();
            all.sort(Comparator.comparingDouble(p -> distance(param.location, latLng(p))));
            Geo2AddressResultObject out = new Geo2AddressResultObject();
            out.result = new Geo2AddressResultObject.ReverseAddressResult();
            // The area is that of the nearest shipped place, not of the point itself as the
            // service resolves it; an empty places.json throws here and reaches onFailure.
            JSONObject nearest = all.get(0);
            Geo2AddressResultObject.AdInfo ad = new Geo2AddressResultObject.AdInfo();
            ad.adcode = nearest.getString("adcode");
            ad.province = nearest.getString("province");
            ad.city = nearest.getString("city");
            ad.district = nearest.getString("district");
            out.result.ad_info = ad;
            if (param.poi) {
                Geo2AddressParam.PoiOptions o = param.poiOptions;
                List<String> categories = o.categorys.isBlank() ? null : Arrays.asList(o.categorys.split(","));
                List<Poi> pois = new ArrayList<>();
                for (JSONObject p : all) {
                    double d = distance(param.location, latLng(p));
                    if (d > o.radius || (categories != null && !categories.contains(p.getString("category")))) continue;
                    Poi poi = new Poi();
                    poi.title = p.getString("title");
                    poi.address = p.getString("address");
                    poi.latLng = latLng(p);
                    pois.add(poi);
                }
                int from = Math.max(0, (o.pageIndex - 1) * o.pageSize);
                out.result.pois = new ArrayList<>(pois.subList(Math.min(from, pois.size()), Math.min(from + o.pageSize, pois.size())));
            }
            return out;
        });
    }

    private interface Search { BaseObject run() throws Exception; }

    /**
     * The status codes here are fixed rather than taken from a service reply: 200 on success, and
     * -1 with the exception's text on any failure.
     */
    private void answer(HttpResponseListener<BaseObject> listener, Search search) {
        main.post(() -> {
            BaseObject result;
            try {
                result = search.run();
            } catch (Exception e) {
                listener.onFailure(-1, e.toString(), e);
                return;
            }
            listener.onSuccess(200, result);
        });
    }

    private static boolean inRegion(JSONObject place, String region) {
        String city = place.optString("city");
        return region != null && !region.isBlank() && (city.contains(region) || region.contains(city));
    }

    private static List<JSONObject> places() throws Exception {
        try (InputStream in = TencentSearch.class.getResourceAsStream("places.json")) {
            if (in == null) throw new IllegalStateException("places.json is missing beside TencentSearch");
            JSONArray a = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
            return out;
        }
    }

    private static LatLng latLng(JSONObject place) {
        String[] ll = place.optString("location").split(",");
        return new LatLng(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
    }

    /** Metres between two points (haversine). */
    private static double distance(LatLng a, LatLng b) {
        double r = Math.PI / 180, dLat = (b.latitude - a.latitude) * r, dLng = (b.longitude - a.longitude) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a.latitude * r) * Math.cos(b.latitude * r) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
