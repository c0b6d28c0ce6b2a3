// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngineCache), which no registry serves.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static volatile FlutterEngineCache instance;

    private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        if (instance == null) {
            synchronized (FlutterEngineCache.class) {
                if (instance == null) {
                    instance = new FlutterEngineCache();
                }
            }
        }
        return instance;
    }

    FlutterEngineCache() {
    }

    /**
     * Unlike Flutter's cache, whose lookups take no lock, every access here is synchronized on the
     * cache.
     */
    public synchronized boolean contains(String engineId) {
        return cachedEngines.containsKey(engineId);
    }

    public synchronized FlutterEngine get(String engineId) {
        return cachedEngines.get(engineId);
    }

    public synchronized void put(String engineId, FlutterEngine engine) {
        if (engine != null) {
            cachedEngines.put(engineId, engine);
        } else {
            cachedEngines.remove(engineId);
        }
    }

    public synchronized void remove(String engineId) {
        put(engineId, null);
    }

    public synchronized void clear() {
        cachedEngines.clear();
    }
}
