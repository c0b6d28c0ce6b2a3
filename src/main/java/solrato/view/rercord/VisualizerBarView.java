/*
 * Draws a row of rounded bars mirrored around the vertical centre, each bar's half-height being
 * its value (capped at 1) times half the view height. setBarValues stores target values and starts
 * an 80 ms linear animation that moves the current heights toward them, and fadeOut runs a 500 ms
 * animation that shrinks them toward zero. Starting either animation cancels the running one, so
 * only one animator writes currentHeights at a time. While auto mode is on and the view is shown,
 * a main-looper handler feeds random values through setBarValues every 120 ms, and the attach,
 * detach and visibility callbacks start and stop that loop.
 */
package solrato.view.rercord;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * @Description Histogram audio合成曲线音频波形动画
 */
public class VisualizerBarView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 柱形画笔
    private final RectF barRect = new RectF();// 柱形边界
    /**
     * Heights drawn each frame, as fractions of half the view height. Its length sets the bar
     * count, and it is replaced together with targetHeights when setBarValues gets a different
     * length.
     */
    private float[] currentHeights = new float[8];// 柱形列表
    private float[] targetHeights = new float[8];// 柱形目标列表
    private float cornerRadius = 5f;// 圆弧
    /**
     * Share of each slot's width that the bar fills, kept between 0.1 and 1 by setBarWidthRatio;
     * the rest is split evenly as side gaps.
     */
    private float barWidthRatio = 0.5f;// 柱形在每格宽度比例
    private ValueAnimator animator; // 动画
    /**
     * True from an animation's start until its end callback. Cancel also fires onAnimationEnd, so
     * it drops to false briefly before the next animation sets it again.
     */
    private boolean animating = false;  // 动画是否在运行中
    private boolean autoRandomEnabled = true;// 是否自动更新
    private final Handler handler = new Handler(Looper.getMainLooper());// 自动更新
    private final Random random = new Random(); // 自动更新

    public VisualizerBarView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        barPaint.setColor(Color.parseColor("#95EBFB")); // 柱形条颜色
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 淡出动画：从现在的高度慢慢过渡到0
     */
    public void fadeOut() {
        if (animating && animator != null && animator.isRunning()) {
            animator.cancel();
        }

        animating = true;
        // The factor multiplies the already scaled heights on every frame, so the shrink
        // compounds: frames at 0.5 and then 0.25 take a height of 1.0 to 0.125. The last frame's
        // factor of 0 sets every bar to zero, which onDraw shows as cornerRadius. While auto mode
        // runs, the next random tick cancels the fade.
        animator = ValueAnimator.ofFloat(1f, 0f); // 从当前缩放到0
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());

        animator.addUpdateListener(this::scaleBars);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });

        animator.start();
    }

    /**
     * 淡出动画 更新
     */
    private void scaleBars(ValueAnimator anim) {
        float factor = (float) anim.getAnimatedValue();
        for (int i = 0; i < currentHeights.length; i++) {
            currentHeights[i] *= factor;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isShown also requires every ancestor to be visible, so nothing starts when the view is
        // attached under a hidden parent.
        if (autoRandomEnabled && isShown()) {
            startRandomUpdates();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRandomUpdates();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentHeights == null || currentHeights.length == 0) return;

        float width = getWidth();
        float height = getHeight();
        float centerY = height / 2f;
        float eachBarWidth = width / currentHeights.length;

        for (int i = 0; i < currentHeights.length; i++) {
            // 放大效果
            float barHeight = Math.min(1f, currentHeights[i]) * height / 2f;
            // Example with a view height of 200: a value of 0.5 gives a half-height of 50, so the
            // bar spans y 50 to 150. A value of 1.7 is capped to 1 and fills the height. A value
            // of 0 or below is raised to cornerRadius, so a bar never disappears.
            if (barHeight < cornerRadius) barHeight = cornerRadius;

            // 计算柱形左右值
            float left = i * eachBarWidth + (eachBarWidth * (1 - barWidthRatio)) / 2f;
            // With width 400, 8 bars and ratio 0.5, each slot is 50 px and bar i spans from i*50 +
            // 12.5 to i*50 + 37.5, centred in its slot.
            float right = left + eachBarWidth * barWidthRatio;
            float top = centerY - barHeight;
            float bottom = centerY + barHeight;
            barRect.set(left, top, right, bottom);
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
        }

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE, or auto mode being off, removes the pending tick; a
        // later VISIBLE callback restarts the loop.
        if (autoRandomEnabled && visibility == View.VISIBLE) startRandomUpdates();
        else stopRandomUpdates();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (autoRandomEnabled && visibility == View.VISIBLE) startRandomUpdates();
        else stopRandomUpdates();
    }

    /**
     * 设置动画值
     */
    public void setBarValues(float[] values) {
        if (values == null) return;
        // On a length change both arrays are reallocated, so the bar count follows the input and
        // every bar grows from zero.
        if (values.length != targetHeights.length) {
            targetHeights = new float[values.length];
            currentHeights = new float[values.length];
        }
        System.arraycopy(values, 0, targetHeights, 0, values.length);
        // Each call restarts the transition from wherever the bars are now, cancelling a fade or
        // an earlier transition.
        startBarAnimation();
    }

    /**
     * 自动更新
     */
    public void setAutoRandomEnabled(boolean enabled) {
        this.autoRandomEnabled = enabled;
        if (enabled && isShown()) {
            startRandomUpdates();
        } else {
            stopRandomUpdates();
        }
    }

    /**
     * 改变条形颜色
     */
    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    /**
     * 改变条形宽度比例
     */
    public void setBarWidthRatio(float ratio) {
        this.barWidthRatio = Math.max(0.1f, Math.min(1f, ratio));
        invalidate();
    }

    /**
     * 改变条形图圆弧
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    /**
     * 随机更新 数据
     */
    private void startRandomUpdates() {
        // Removing first keeps at most one pending runnable, so repeated starts from the lifecycle
        // callbacks do not multiply the update rate.
        handler.removeCallbacks(randomRunnable);
        handler.post(randomRunnable);
    }

    /** * 随机更新 */
    private final Runnable randomRunnable = new Runnable() {
        @Override
        public void run() {
            // It reschedules itself only when this check passes, so the loop ends by itself once
            // the view is hidden or auto mode is turned off.
            if (autoRandomEnabled && isShown()) {
                int count = currentHeights.length;
                float[] randomValues = new float[count];
                for (int i = 0; i < count; i++) {
                    randomValues[i] = random.nextFloat();
                }
                setBarValues(randomValues);
                handler.postDelayed(this, 120);
            }
        }
    };

    /**
     * 柱形过渡动画
     */
    private void startBarAnimation() {
        if (animating && animator != null && animator.isRunning()) animator.cancel();
        animating = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(80);// 柱形过渡时长
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::interpolateBars);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
        animator.start();
    }

    /**
     * 自动更新数据
     */
    private void interpolateBars(ValueAnimator anim) {
        float fraction = (float) anim.getAnimatedValue();
        for (int i = 0; i < currentHeights.length; i++) {
            // currentHeights is overwritten on every frame, so each step blends from the already
            // moved height rather than from the starting height. The approach is therefore faster
            // than linear, but it lands on the target when the fraction reaches 1. From 0 toward
            // 1, fractions of 0.5 and then 0.75 give 0.5 and then 0.875, where a linear approach
            // would give 0.75.
            currentHeights[i] = lerp(currentHeights[i], targetHeights[i], fraction);
        }
        invalidate();
    }

    /**
     * 线性插值
     */
    private float lerp(float start, float end, float t) {
        return start + (end - start) * t;
    }

    /**
     * 停止
     */
    private void stopRandomUpdates() {
        handler.removeCallbacks(randomRunnable);
    }

    public VisualizerBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VisualizerBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
