/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), whose MapView loads its
 * native engine (txmapengine), which can't load on the JVM. This view draws no tiles; its
 * TencentMap keeps what the map would show.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public TencentMap getMap() { return map; }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() { map.destroy(); }
}
