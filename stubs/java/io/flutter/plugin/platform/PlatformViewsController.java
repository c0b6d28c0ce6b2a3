// Stand-in for the Flutter embedding (io.flutter.plugin.platform.PlatformViewsController), which no registry
// serves. Keeps the registered view factories; createView builds a view the way Dart's request for one would
// (arguments passed through the factory's codec) and keeps it until disposeView or the engine goes.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> platformViews = new HashMap<>();
    private final PlatformViewRegistry registry = (viewTypeId, factory) -> {
        synchronized (factories) {
            if (factories.containsKey(viewTypeId)) {
                return false;
            }
            factories.put(viewTypeId, factory);
            return true;
        }
    };

    public PlatformViewsController() {
    }

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** Creates a platform view of a registered type, as Dart's create request would; null for an unknown type. */
    public PlatformView createView(Context context, String viewType, int viewId, Object creationParams) {
        PlatformViewFactory factory;
        synchronized (factories) {
            factory = factories.get(viewType);
        }
        if (factory == null) {
            return null;
        }
        Object args = creationParams;
        MessageCodec<Object> codec = factory.getCreateArgsCodec();
        if (codec != null && creationParams != null) {
            ByteBuffer encoded = codec.encodeMessage(creationParams);
            args = codec.decodeMessage(encoded);
        }
        PlatformView view = factory.create(context, viewId, args);
        platformViews.put(viewId, view);
        return view;
    }

    public PlatformView getPlatformViewById(int viewId) {
        return platformViews.get(viewId);
    }

    public void disposeView(int viewId) {
        PlatformView view = platformViews.remove(viewId);
        if (view != null) {
            view.dispose();
        }
    }

    public void onDetachedFromJNI() {
        for (PlatformView view : platformViews.values()) {
            view.dispose();
        }
        platformViews.clear();
    }
}
