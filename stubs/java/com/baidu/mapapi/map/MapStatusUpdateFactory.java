// Stand-in for Baidu map SDK (com.baidu.mapapi.map.MapStatusUpdateFactory), which no registry serves.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Offers only four updates; the SDK also has zoomTo, newLatLngZoom and newLatLngBounds.
 */
public final class MapStatusUpdateFactory {
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate(current -> status);
    }

    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate(current -> new MapStatus(latLng, current.zoom));
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(current -> new MapStatus(current.target, Math.min(MAX_ZOOM, current.zoom + 1)));
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(current -> new MapStatus(current.target, Math.max(MIN_ZOOM, current.zoom - 1)));
    }
}
