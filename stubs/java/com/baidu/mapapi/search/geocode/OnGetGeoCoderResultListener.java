// Stand-in for Baidu search SDK (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener).
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
