// Stand-in for the renamed PhotoView copy (uk.co.senab2.photoview2): an ImageView that zooms with pinch and
// double-tap and pans while zoomed; setScaleType picks how the image is placed before zooming.
package uk.co.senab2.photoview2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    /**
     * Unlike PhotoView, this has no setters for the scale limits and no rotation: the zoom stays
     * between a fixed 1 and 3.
     */
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private ScaleType placement = ScaleType.FIT_CENTER;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        // No fling is handled, so a pan stops when the finger lifts, where PhotoView keeps the
        // image moving.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (currentScale() > 1f) {
                    suppMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double-tap jumps at once between 1x and 2x around the tap point, where PhotoView
                // animates through its minimum, medium and maximum scales.
                if (currentScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX and null are silently ignored here, where PhotoView throws IllegalStateException
        // for MATRIX.
        if (scaleType == null || scaleType == ScaleType.MATRIX) {
            return;
        }
        placement = scaleType;
        updateBaseMatrix();
    }

    @Override
    public ScaleType getScaleType() {
        return placement;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix == null) {
            // Called from the ImageView constructor, before this class's fields exist.
            return;
        }
        suppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && suppMatrix != null) {
            updateBaseMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1f);
        }
        return true;
    }

    public float getScale() {
        return currentScale();
    }

    private float currentScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        if (scaleDetector == null) {
            return;
        }
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float scale;
        switch (placement) {
            case CENTER:
                scale = 1f;
                break;
            case CENTER_CROP:
                scale = Math.max(vw / dw, vh / dh);
                break;
            case CENTER_INSIDE:
                scale = Math.min(1f, Math.min(vw / dw, vh / dh));
                break;
            default:
                scale = Math.min(vw / dw, vh / dh);
                break;
        }
        baseMatrix.postScale(scale, scale);
        float left = (vw - dw * scale) / 2f;
        float top = (vh - dh * scale) / 2f;
        if (placement == ScaleType.FIT_START) {
            left = 0;
            top = 0;
        } else if (placement == ScaleType.FIT_END) {
            left = vw - dw * scale;
            top = vh - dh * scale;
        }
        baseMatrix.postTranslate(left, top);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        Drawable d = getDrawable();
        if (d != null) {
            // Keeps a zoomed image from being dragged away from the view's edges.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            int vw = getWidth();
            int vh = getHeight();
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            if (currentScale() > 1f) {
                suppMatrix.postTranslate(dx, dy);
                drawMatrix.postTranslate(dx, dy);
            }
        }
        setImageMatrix(drawMatrix);
    }
}
