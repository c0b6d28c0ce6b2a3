// Stand-in for Baidu map SDK (com.baidu.mapapi.map.MapStatusUpdate), which no registry serves: a change applied
// to a map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
