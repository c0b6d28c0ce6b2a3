/*
 * Draws a circular progress ring: a full background circle with an arc on top, starting at 135
 * degrees, whose sweep is progress percent of 360. The three-argument constructor reads stroke
 * widths, colours, optional gradient ends and the initial progress from styled attributes.
 * onMeasure sizes the square arcRect that onDraw uses and rebuilds the gradient from progColors.
 * The setters and animateProgress change paints or progress and then invalidate to trigger a
 * redraw.
 */
package solrato.view.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.model.AppResources;

public class HealthCircularProgressView extends View {

    private int progress;
    /**
     * Gradient colours for the progress stroke, or null to use progPaint's plain colour. When it
     * holds at least two entries, onMeasure rebuilds the shader from it.
     */
    private int[] progColors;
    private Paint backPaint;
    private Paint progPaint;
    private RectF arcRect;
    // 健康等级渐变
    int[] healthGoodColors = new int[]{Color.parseColor("#5ADC7C"), Color.parseColor("#B4F3C7")};
    int[] healthWarnColors = new int[]{Color.parseColor("#FFA621"), Color.parseColor("#FFDEA2")};
    int[] healthBadColors = new int[]{Color.parseColor("#FF8847"), Color.parseColor("#FFC8AC")};

    public HealthCircularProgressView(Context context) {
        this(context, null);
    }

    public HealthCircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthCircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.Styleable.CircularProgressView);

        // init background paint
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(ta.getDimension(AppResources.Styleable.CircularProgressView_backWidth, 5));
        backPaint.setColor(ta.getColor(AppResources.Styleable.CircularProgressView_backColor, Color.LTGRAY));

        // init progress paint
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(ta.getDimension(AppResources.Styleable.CircularProgressView_progWidth, 10));
        progPaint.setColor(ta.getColor(AppResources.Styleable.CircularProgressView_progColor, Color.BLUE));
        // init progress gradient
        int progressStartColor = ta.getColor(AppResources.Styleable.CircularProgressView_progStartColor, -1);
        int progressEndColor = ta.getColor(AppResources.Styleable.CircularProgressView_progEndColor, -1);
        // -1 marks an unset attribute. Since -1 is also opaque white, a white start or end colour
        // leaves the gradient off. Both ends must be given for the gradient to apply.
        if (progressStartColor != -1 && progressEndColor != -1) {
            progColors = new int[]{progressStartColor, progressEndColor};
        } else {
            progColors = null;
        }

        progress = ta.getInteger(AppResources.Styleable.CircularProgressView_progress, 0);

        ta.recycle();
    }

    public void setProgColor(@ColorRes int progColor) {
        progPaint.setColor(ContextCompat.getColor(getContext(), progColor));
        // progColors is cleared as well as the shader, so the next onMeasure does not bring the
        // old gradient back.
        progPaint.setShader(null);
        progColors = null;
        this.invalidate();
    }

    public void setProgColor(@ColorRes int[] progColors) {
        if (progColors == null || progColors.length < 2) {
            return;
        }

        this.progColors = new int[progColors.length];
        for (int i = 0; i < progColors.length; i++) {
            this.progColors[i] = ContextCompat.getColor(getContext(), progColors[i]);
        }
        // The gradient runs vertically over the measured width. Before measuring, that span is 0,
        // but onMeasure rebuilds it once the sizes are known.
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), this.progColors, null, Shader.TileMode.MIRROR));

        this.invalidate();
    }

    public void setGradientColors(@ColorRes int progStartColorResId, @ColorRes int progEndColorResId) {
        progColors = new int[]{ContextCompat.getColor(getContext(), progStartColorResId), ContextCompat.getColor(getContext(), progEndColorResId)};
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR));
        this.invalidate();
    }

    public void setProgWidth(int progWidth) {
        progPaint.setStrokeWidth(progWidth);
        this.invalidate();
    }

    public void setBackColor(@ColorRes int backColor) {
        backPaint.setColor(ContextCompat.getColor(getContext(), backColor));
        this.invalidate();
    }

    public void setBackWidth(int backWidth) {
        backPaint.setStrokeWidth(backWidth);
        this.invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public int getProgress() {
        return progress;
    }

    // 健康等级颜色
    public void setHealthColor(int healthColor) {
        // 1 selects the good colours, 2 the warning colours, and any other value the bad ones.
        // progColors is left unchanged, so if it is non-null, a later onMeasure replaces this
        // shader with that gradient.
        if (healthColor == 1) {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), healthGoodColors, null, Shader.TileMode.MIRROR));
        } else if (healthColor == 2) {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), healthWarnColors, null, Shader.TileMode.MIRROR));
        } else {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), healthBadColors, null, Shader.TileMode.MIRROR));
        }

        this.invalidate();
    }

    public void animateProgress(int toProgress, long duration) {
        // A duration of zero or less skips the animation and sets the value at once.
        if (duration <= 0) {
            setProgress(toProgress);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, toProgress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the field directly and invalidates, rather than going through
                // setProgress.
                progress = (Integer) animation.getAnimatedValue();
                HealthCircularProgressView.this.invalidate();
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The sweep uses integer arithmetic and truncates: progress 37 gives 37 * 360 / 100 = 133
        // degrees. arcRect must already have been set by onMeasure.
        super.onDraw(canvas);

        // 画背景圆环
        canvas.drawArc(arcRect, 0, 360, false, backPaint);
        // 从135°开始画进度弧
        canvas.drawArc(arcRect, 135, progress * 360 / 100, false, progPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        // an is the shorter content side minus the wider of the two strokes, so a stroke centred
        // on arcRect stays inside the padding. Example: 200x160 content with strokes 5 and 10
        // gives an = 150, left = 25 and top = 5, plus padding.
        int an = width > height ? height : width;
        an = (int) (an - ( ( backPaint.getStrokeWidth() > progPaint.getStrokeWidth() )
                ? backPaint
                : progPaint ).getStrokeWidth());

        int left = getPaddingLeft() + ( width - an ) / 2;
        int top = getPaddingTop() + ( height - an ) / 2;
        int right = left + an;
        int bottom = top + an;

        arcRect = new RectF(left, top, right, bottom);

        if (progColors != null && progColors.length > 1) {
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), progColors, null, Shader.TileMode.MIRROR));
        }
    }
}
