// Stand-in for Baidu map SDK (com.baidu.mapapi.map.MapView), which no registry serves: an empty view holding
// the in-memory BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap baiduMap = new BaiduMap();
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    /**
     * onCreate, onResume, onPause and onSaveInstanceState do nothing here, where the SDK drives
     * its map rendering with them.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        baiduMap.clear();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }
}
