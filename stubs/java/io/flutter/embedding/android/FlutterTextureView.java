// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterTextureView), which no registry serves.
// A TextureView that attaches to the renderer stand-in; nothing is drawn into it.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.RenderSurface;

public class FlutterTextureView extends TextureView implements RenderSurface {
    private FlutterRenderer flutterRenderer;

    public FlutterTextureView(Context context) {
        this(context, null);
    }

    public FlutterTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FlutterRenderer getAttachedRenderer() {
        return flutterRenderer;
    }

    @Override
    public void attachToRenderer(FlutterRenderer flutterRenderer) {
        if (this.flutterRenderer != null) {
            this.flutterRenderer.stopRenderingToSurface();
        }
        this.flutterRenderer = flutterRenderer;
        // Starts at once with the view itself; the library waits for an available SurfaceTexture
        // and passes a Surface made from it.
        flutterRenderer.startRenderingToSurface(this);
    }

    @Override
    public void detachFromRenderer() {
        if (flutterRenderer != null) {
            flutterRenderer.stopRenderingToSurface();
            flutterRenderer = null;
        }
    }

    @Override
    public void pause() {
    }
}
