/*
 * Static helpers that forward to Canvas.saveLayerAlpha, taking either four coordinates or a RectF,
 * and return the save count that restoreToCount later takes to pop the layer.
 */
package app.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    private CanvasCompat() {
        // Prevent instantiation
    }

    public static int saveLayerAlphaCoords(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    /**
     * A null bounds is passed to Canvas unchanged.
     */
    public static int saveLayerAlphaBounds(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}
