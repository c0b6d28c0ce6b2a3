// Stand-in for the Flutter embedding (io.flutter.embedding.engine.renderer.FlutterRenderer), which no registry
// serves. Nothing is drawn: once a surface is attached the renderer counts its first frame as shown (posted to
// the main thread) and tells its listeners; when the surface goes, it tells them the UI is no longer displayed.
package io.flutter.embedding.engine.renderer;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class FlutterRenderer {
    private final Set<FlutterUiDisplayListener> listeners = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isDisplayingFlutterUi;
    private Object surface;

    public FlutterRenderer() {
    }

    public boolean isDisplayingFlutterUi() {
        return isDisplayingFlutterUi;
    }

    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        listeners.add(listener);
        if (isDisplayingFlutterUi) {
            listener.onFlutterUiDisplayed();
        }
    }

    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        listeners.remove(listener);
    }

    /** A surface to draw into: the stand-in shows its first frame on the next main-thread turn. */
    public void startRenderingToSurface(final Object renderSurface) {
        if (surface != null) {
            stopRenderingToSurface();
        }
        surface = renderSurface;
        handler.post(() -> {
            if (surface == renderSurface && !isDisplayingFlutterUi) {
                isDisplayingFlutterUi = true;
                for (FlutterUiDisplayListener listener : new HashSet<>(listeners)) {
                    listener.onFlutterUiDisplayed();
                }
            }
        });
    }

    public void stopRenderingToSurface() {
        if (surface == null) {
            return;
        }
        surface = null;
        if (isDisplayingFlutterUi) {
            isDisplayingFlutterUi = false;
            for (FlutterUiDisplayListener listener : new HashSet<>(listeners)) {
                listener.onFlutterUiNoLongerDisplayed();
            }
        }
    }
}
