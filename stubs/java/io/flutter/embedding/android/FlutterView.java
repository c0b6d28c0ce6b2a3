// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterView), which no registry serves.
// A FrameLayout holding its render surface (a FlutterTextureView); attaching it to an engine attaches the
// surface to the engine's renderer.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.RenderSurface;

public class FlutterView extends FrameLayout {
    private FlutterTextureView flutterTextureView;
    private RenderSurface renderSurface;
    private FlutterEngine flutterEngine;

    public FlutterView(Context context, FlutterTextureView flutterTextureView) {
        super(context);
        this.flutterTextureView = flutterTextureView;
        this.renderSurface = flutterTextureView;
        addView(flutterTextureView);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        if (this.flutterEngine != null) {
            if (this.flutterEngine == flutterEngine) {
                return;
            }
            detachFromFlutterEngine();
        }
        this.flutterEngine = flutterEngine;
        renderSurface.attachToRenderer(flutterEngine.getRenderer());
    }

    public void detachFromFlutterEngine() {
        if (flutterEngine == null) {
            return;
        }
        renderSurface.detachFromRenderer();
        flutterEngine = null;
    }

    public boolean isAttachedToFlutterEngine() {
        return flutterEngine != null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return flutterEngine;
    }
}
