// Stand-in for Baidu location SDK (com.baidu.location.LocationClient), which no registry serves. No location
// service runs here: start/stop only change state, and a fix reaches the registered listeners of started clients
// when one is delivered (deliverLocation), as the service would report it.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            STARTED.add(this);
        }
    }

    public void stop() {
        started = false;
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return started;
    }

    /** Hands a fix to the listeners of every started client. */
    public static void deliverLocation(BDLocation location) {
        for (LocationClient client : STARTED) {
            for (BDAbstractLocationListener listener : new ArrayList<>(client.listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    }
}
