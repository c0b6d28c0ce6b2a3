/*
 * Draws a ring bitmap over a background bitmap and reveals the ring as a pie-shaped clip that
 * sweeps clockwise in proportion to a 0–100 progress value. The clip is capped with a circle so
 * the arc end looks round. The circle's size comes from scanning the ring bitmap's alpha along the
 * end angle. setProgress turns progress into a target sweep angle, then either jumps there or
 * animates up from MIN_ANGLE over one second. animationToken is bumped by every action that
 * supersedes a pending start, so stale posted starts are dropped. Attaching the view or making it
 * visible replays the last animated target, and a listener receives the integer percent derived
 * from the sweep currently drawn.
 */
package solrato.view.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

public class VitalityRingView extends View {
    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);
    }

    /**
     * Canvas angles are degrees clockwise from the 3 o'clock direction, so 109 is just past 6
     * o'clock. The full sweep ends at 109 + 322 = 431, which is 71 degrees, leaving a 38-degree
     * gap centred on the bottom.
     */
    private static final float START_ANGLE = 109f;
    /**
     * Any nonzero progress shows at least this much arc; 50% maps to 16 + 306 * 0.5 = 169 degrees.
     */
    private static final float MIN_ANGLE = 16f;
    private static final float SWEEP_RANGE = 306f;
    // Sweep angle at 100% progress
    private static final float MAX_ANGLE = MIN_ANGLE + SWEEP_RANGE;
    /**
     * Pixels whose alpha is below this count as transparent when the scan looks for the ring's
     * edges.
     */
    private static final int MIN_ALPHA = 24;
    private static final long ANIMATION_DURATION = 1000L;
    /**
     * Degree offsets tried in order, nearest first, when a ray at the exact end angle finds no
     * ring edges.
     */
    private static final float[] TOUCH_OFFSETS = new float[]{0f, -0.5f, 0.5f, -1f, 1f, -2f, 2f};

    /**
     * Aspect-fit rectangle of the ring bitmap, recomputed on each draw; the background is drawn
     * into the same rectangle so the two layers line up.
     */
    private final RectF imageBounds = new RectF();
    /**
     * arcBounds, the two paths and edgePoints are reused on every draw instead of being allocated
     * in onDraw.
     */
    private final RectF arcBounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clipPath = new Path();
    private final Path circlePath = new Path();
    /**
     * Holds the inner [0] and outer [1] ring distances from the bitmap centre, in ring-bitmap
     * pixels.
     */
    private final float[] edgePoints = new float[2];

    @Nullable
    private Bitmap backgroundBitmap;
    @Nullable
    private Bitmap ringBitmap;
    @DrawableRes
    private int backgroundResId;
    @DrawableRes
    private int ringResId;
    /**
     * Clamped percent as last requested; targetAngle is its sweep, and sweepAngle is the sweep
     * currently drawn, which the animator moves toward targetAngle.
     */
    private float progress;
    private float targetAngle;
    private float sweepAngle;
    private ValueAnimator animator;
    // Whether the last setProgress call asked for animation, so postResume may replay it
    private boolean animateOnResume;
    /**
     * A start posted from a background thread runs only if this value is still the one it
     * captured.
     */
    private int animationToken;
    @Nullable
    private OnProgressChangeListener progressListener;

    public VitalityRingView(Context context) {
        super(context);
        init();
    }

    public VitalityRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VitalityRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Returns early only when both ids match and both bitmaps are loaded. An id of 0 loads a null
     * bitmap, so onDraw then draws nothing and the next call reloads.
     */
    public void setRingResources(@DrawableRes int backgroundResId, @DrawableRes int ringResId) {
        if (this.backgroundResId == backgroundResId && this.ringResId == ringResId
                && backgroundBitmap != null && ringBitmap != null) {
            return;
        }

        cancelAnimator();
        // Drops any start already posted for the old bitmaps.
        animationToken++;
        this.backgroundResId = backgroundResId;
        this.ringResId = ringResId;
        backgroundBitmap = loadBitmap(backgroundResId);
        ringBitmap = loadBitmap(ringResId);
        invalidate();
    }

    public void setOnProgressChangeListener(@Nullable OnProgressChangeListener progressListener) {
        this.progressListener = progressListener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress, boolean animate) {
        // Out-of-range input is clamped: 150 becomes 100, which targets 322 = MAX_ANGLE, and -5
        // becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        animateOnResume = animate;
        float clampedProgress = this.progress;
        // Zero progress maps to 0 rather than MIN_ANGLE, so the ring is hidden instead of showing
        // a 16-degree stub.
        targetAngle = clampedProgress <= 0f ? 0f : MIN_ANGLE + SWEEP_RANGE * clampedProgress / 100f;
        // The non-animated path cancels any running animation and shows the target sweep at once.
        if (!animate) {
            cancelAnimator();
            animationToken++;
            sweepAngle = targetAngle;
            notifyProgress(sweepAngle);
            invalidate();
            return;
        }

        // There is nothing to animate toward a hidden ring, so the sweep is set to 0 directly.
        if (targetAngle <= 0f) {
            cancelAnimator();
            animationToken++;
            sweepAngle = 0f;
            notifyProgress(sweepAngle);
            invalidate();
            return;
        }

        // Each animated call restarts from an empty ring instead of continuing from the current
        // sweep.
        animateTo(targetAngle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postResume();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            postResume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The token is bumped before cancelling, so any start already posted to the queue is
        // ignored after detach.
        animationToken++;
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    private void postResume() {
        // Resume only when there is an animated target and nothing is already running. The start is
        // deferred to the next animation frame.
        if (!animateOnResume || targetAngle <= 0f || animator != null) {
            return;
        }

        postOnAnimation(this::resumeAnimation);
    }

    private void resumeAnimation() {
        // State is checked again because detach, hiding or a new request may have happened before
        // the frame ran.
        if (isAttachedToWindow() && isShown() && animator == null && targetAngle > 0f) {
            animateTo(targetAngle);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view has a size and both bitmaps are loaded.
        if (getWidth() == 0 || getHeight() == 0 || backgroundBitmap == null || ringBitmap == null) {
            return;
        }

        computeFitBounds(ringBitmap, getWidth(), getHeight());
        canvas.drawBitmap(backgroundBitmap, null, imageBounds, paint);
        if (sweepAngle <= 0f) {
            return;
        }

        paint.setAlpha(255);
        // Within half a degree of full, the ring is drawn unclipped; 100% animates to exactly 322,
        // so a finished full ring takes this path.
        if (sweepAngle >= MAX_ANGLE - 0.5f) {
            canvas.drawBitmap(ringBitmap, null, imageBounds, paint);
            return;
        }

        float cx = imageBounds.centerX();
        float cy = imageBounds.centerY();
        // Using the full diagonal as the radius makes the wedge reach past every corner of the
        // image, so no part of the ring is cut off at the rim.
        float radius = (float) Math.hypot(imageBounds.width(), imageBounds.height());
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        clipPath.reset();
        clipPath.moveTo(cx, cy);
        // With forceMoveTo false, a line joins the centre to the arc start, and close() returns to
        // the centre, which forms a pie wedge.
        clipPath.arcTo(arcBounds, START_ANGLE, sweepAngle, false);
        clipPath.close();

        // Round off the arc end with a circle that spans the ring's thickness
        float currentEndAngle = START_ANGLE + sweepAngle;
        // If no edges are found at any offset, the wedge keeps a straight cut end.
        if (findArcEdges(currentEndAngle, edgePoints)) {
            double angleRad = Math.toRadians(currentEndAngle);
            float ringCx = ringBitmap.getWidth() / 2f;
            float ringCy = ringBitmap.getHeight() / 2f;
            // Example: with edges at 80 and 100 bitmap pixels, the cap is centred 90 px out with
            // radius 10, and at a scale of 2 it is drawn with radius 20 in view pixels.
            float centerDistance = (edgePoints[0] + edgePoints[1]) / 2f;
            float circleRadius = Math.max(1f, (edgePoints[1] - edgePoints[0]) / 2f);
            float scaleX = imageBounds.width() / ringBitmap.getWidth();
            float scaleY = imageBounds.height() / ringBitmap.getHeight();
            // The cap centre is placed in bitmap pixels and then mapped into imageBounds with the
            // same scale the bitmap is drawn at.
            float endX = imageBounds.left + (ringCx + (float) Math.cos(angleRad) * centerDistance) * scaleX;
            float endY = imageBounds.top + (ringCy + (float) Math.sin(angleRad) * centerDistance) * scaleY;
            float endRadius = circleRadius * Math.min(scaleX, scaleY);
            circlePath.reset();
            circlePath.addCircle(endX, endY, endRadius, Path.Direction.CW);
            // The union adds the round cap beyond the wedge's straight end.
            clipPath.op(circlePath, Path.Op.UNION);
        }

        // Save and restore keep this clip from affecting anything drawn after the view.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawBitmap(ringBitmap, null, imageBounds, paint);
        canvas.restoreToCount(saveCount);
    }

    private void animateTo(float angle) {
        // On the main thread the animation starts at once; from another thread it is posted with
        // this token, so a later setProgress, resource change or detach voids it.
        int token = ++animationToken;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startAnimation(angle);
        } else {
            post(() -> animateIfCurrent(token, angle));
        }
    }

    private void animateIfCurrent(int token, float angle) {
        if (token == animationToken) {
            startAnimation(angle);
        }
    }

    private void startAnimation(float angle) {
        cancelAnimator();
        // Listeners first get 0, then rising values; the first frame jumps straight to MIN_ANGLE.
        sweepAngle = 0f;
        notifyProgress(sweepAngle);
        invalidate();
        animator = ValueAnimator.ofFloat(MIN_ANGLE, angle);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(animation -> onAnimationUpdate(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The identity check stops a late end callback from an older animator clearing a
                // newer one.
                if (animator == animation) {
                    animator = null;
                }
            }
        });
        animator.start();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        notifyProgress(sweepAngle);
        invalidate();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Nullable
    private Bitmap loadBitmap(@DrawableRes int resId) {
        return resId == 0 ? null : BitmapFactory.decodeResource(getResources(), resId);
    }

    private void notifyProgress(float angle) {
        if (progressListener == null) {
            return;
        }

        // This reverses the angle mapping: 169 gives (153 / 306) * 100 = 50. Any angle at or below
        // MIN_ANGLE reports 0.
        int actualProgress = angle <= MIN_ANGLE
                ? 0
                : Math.round((angle - MIN_ANGLE) / SWEEP_RANGE * 100f);
        // The result is capped at the rounded requested progress, so rounding during animation
        // never reports more than was asked for.
        int visibleProgress = Math.max(0, Math.min(Math.round(progress), actualProgress));
        progressListener.onProgressChanged(visibleProgress);
    }

    // Tries the angle and a few nearby angles until the ring's edges are found
    private boolean findArcEdges(float angleDeg, float[] output) {
        if (ringBitmap == null || output == null || output.length < 2) {
            return false;
        }

        // Offsets cover rays that pass through gaps in the ring image; the first ray that finds
        // both edges wins.
        for (float offset : TOUCH_OFFSETS) {
            if (scanAlphaEdges(angleDeg + offset, output)) {
                return true;
            }
        }
        return false;
    }

    // Walks a ray from the bitmap centre and records the nearest and farthest opaque pixel distances
    private boolean scanAlphaEdges(float angleDeg, float[] output) {
        if (ringBitmap == null) {
            return false;
        }

        int width = ringBitmap.getWidth();
        int height = ringBitmap.getHeight();
        float cx = width / 2f;
        float cy = height / 2f;
        // Half the diagonal plus 2 px lets the ray reach the corners. Steps of 0.5 px are used,
        // and repeated pixels are skipped.
        float maxDistance = ((float) Math.hypot(width, height)) / 2f + 2f;
        double angleRad = Math.toRadians(angleDeg);
        float dx = (float) Math.cos(angleRad);
        float dy = (float) Math.sin(angleRad);
        float firstEdge = Float.MAX_VALUE;
        float lastEdge = -1f;
        int previousX = Integer.MIN_VALUE;
        int previousY = Integer.MIN_VALUE;

        for (float d = 0f; d <= maxDistance; d += 0.5f) {
            int x = Math.round(cx + dx * d);
            int y = Math.round(cy + dy * d);
            if (x == previousX && y == previousY) {
                continue;
            }
            previousX = x;
            previousY = y;
            if (x < 0 || x >= width || y < 0 || y >= height) {
                continue;
            }
            // The top byte of the ARGB pixel is its alpha.
            int alpha = (ringBitmap.getPixel(x, y) >>> 24) & 0xFF;
            if (alpha < MIN_ALPHA) {
                continue;
            }
            // Only the nearest and farthest opaque hits are kept, so any transparent gap between
            // them counts as ring thickness.
            firstEdge = Math.min(firstEdge, d);
            lastEdge = Math.max(lastEdge, d);
        }

        // Fails when no pixel is opaque or only one distance was hit, because a zero-width ring
        // gives no cap.
        if (lastEdge <= firstEdge || firstEdge == Float.MAX_VALUE) {
            return false;
        }
        output[0] = firstEdge;
        output[1] = lastEdge;
        return true;
    }

    private void computeFitBounds(Bitmap bitmap, int viewWidth, int viewHeight) {
        // Uniform scale that fits the bitmap inside the view. For example, 400x400 in a 1080x600
        // view gives scale 1.5, a 600x600 rectangle, left 240 and top 0.
        float scale = Math.min((float) viewWidth / bitmap.getWidth(),
                (float) viewHeight / bitmap.getHeight());
        float drawWidth = bitmap.getWidth() * scale;
        float drawHeight = bitmap.getHeight() * scale;
        float left = (viewWidth - drawWidth) / 2f;
        float top = (viewHeight - drawHeight) / 2f;
        imageBounds.set(left, top, left + drawWidth, top + drawHeight);
    }
}
