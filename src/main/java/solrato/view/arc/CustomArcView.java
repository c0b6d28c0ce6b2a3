/*
 * Draws an animated gradient ring with a row of short tick marks just outside it. On construction,
 * initPaints sets up both paints and starts a ValueAnimator that grows sweepAngle from its current
 * value to targetSweepAngle over 2000 ms, invalidating on each frame. onDraw rebuilds the arc path
 * for the current sweep, paints it with a SweepGradient centred on the view, and adds one tick
 * every 4 degrees of the drawn sweep. Each tick's colour comes from interpolateColor over the
 * current sweep. The setters change shared fields and redraw; only setTargetSweepAngle restarts
 * the animation.
 */
package solrato.view.arc;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class CustomArcView extends View {
    private Paint strokePaint; // 主笔刷
    private Paint dotPaint; // 刻度点画笔
    private int arcWidth = 10; // 圆环宽度（单位:dp）
    /**
     * Angles are in degrees and increase clockwise on screen, since the y axis points down; 135
     * plus a 270 sweep ends at 405, which is 45 degrees, leaving a gap at the bottom.
     */
    private float startAngle = 135; // 起始角度（3点钟方向为0度）
    private float sweepAngle = 0;
    private float targetSweepAngle = 270; // 总覆盖角度
    private float cornerRadius = 8; // 拐角圆角半径（单位:dp）
    private Path arcPath; // 圆环路径
    private ValueAnimator valueAnimator;

    // 渐变颜色配置
    private int[] gradientColors = {
            Color.parseColor("#8EC2FF"),
            Color.parseColor("#0577FF"),
            Color.parseColor("#0577FF"),
            Color.parseColor("#8EC2FF")
    };
    private float[] gradientPositions = {0f, 0.5f, 0.5f, 1f};

    public CustomArcView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Scales by display density and adds 0.5 but keeps the float; with density 2, 10 dp gives 20.5
     * px.
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    // 线性插值计算颜色
    private int interpolateColor(float angle, float startAngle, float totalAngleRange) {
        // t is the angle's fraction of the range; example: with start 135 and range 270, angle
        // 202.5 gives t 0.25. Outside 0..1 the method returns 0, which is fully transparent.
        float t = (angle - startAngle) / totalAngleRange;
        if (t < 0 || t > 1) return 0;

        // Finds the first segment whose upper position is at or above t, then blends that
        // segment's two colours channel by channel; t 0.25 hits segment 0 with localT 0.5, giving
        // the halfway colour between entries 0 and 1.
        for (int i = 0; i < gradientPositions.length - 1; i++) {
            if (t <= gradientPositions[i + 1]) {
                // 特殊处理中间相同颜色段
                if (i == 1 && t >= gradientPositions[1] && t <= gradientPositions[2]) {
                    return gradientColors[1];
                }

                float localT = (t - gradientPositions[i]) / (gradientPositions[i + 1] - gradientPositions[i]);
                int alpha = (int) (Color.alpha(gradientColors[i]) * (1 - localT) + Color.alpha(gradientColors[i + 1]) * localT);
                int red = (int) (Color.red(gradientColors[i]) * (1 - localT) + Color.red(gradientColors[i + 1]) * localT);
                int green = (int) (Color.green(gradientColors[i]) * (1 - localT) + Color.green(gradientColors[i + 1]) * localT);
                int blue = (int) (Color.blue(gradientColors[i]) * (1 - localT) + Color.blue(gradientColors[i + 1]) * localT);
                return Color.argb(alpha, red, green, blue);
            }
        }
        return gradientColors[gradientColors.length - 1];
    }

    private void initPaints() {
        // 主圆环画笔配置
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(arcWidth)); // 设置线宽（自动转px）
        strokePaint.setStrokeCap(Paint.Cap.ROUND); // 迭加圆角效果
        strokePaint.setStrokeJoin(Paint.Join.ROUND); // 添加圆角区域
        strokePaint.setStrokeMiter(dpToPx(cornerRadius)); // 扩大圆角影响范围

        // 刻度点画笔配置
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dpToPx(3)); // 设置刻度点宽度（单位: dp）
        dotPaint.setStyle(Paint.Style.STROKE);

        arcPath = new Path();

        // 创建动画
        startAnimation();
    }

    // 开启动画
    private void startAnimation() {
        if (valueAnimator != null) valueAnimator.cancel();
        // Starts from the current sweepAngle rather than 0, so a retarget continues from what is
        // already drawn.
        valueAnimator = ValueAnimator.ofFloat(sweepAngle, targetSweepAngle);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                sweepAngle = value;
                invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 动态计算安全半径（考虑线宽）
        int rectRadius = (int) (Math.min(width, height) / 2 - dpToPx(arcWidth) / 2f) - 50;

        int centerX = width / 2;
        int centerY = height / 2;

        RectF arcRect = new RectF(
                centerX - rectRadius,
                centerY - rectRadius,
                centerX + rectRadius,
                centerY + rectRadius
        );

        // 绘制圆环
        arcPath.reset();
        arcPath.addArc(arcRect, startAngle, sweepAngle);
        // 创建渐变着色器
        SweepGradient sweepGradient = new SweepGradient(
                centerX,
                centerY,
                gradientColors,
                gradientPositions
        );
        strokePaint.setShader(sweepGradient);
        canvas.drawPath(arcPath, strokePaint);

        // 绘制所有刻度点
        for (float angle = startAngle; angle < startAngle + sweepAngle; angle += 4) {
            double angleRad = Math.toRadians(angle);
            float dotX = (float) (centerX + (rectRadius + dpToPx(18)) * Math.cos(angleRad));
            float dotY = (float) (centerY + (rectRadius + dpToPx(18)) * Math.sin(angleRad));
            // 在循环内动态计算当前点颜色
            int currentColor = interpolateColor(angle, startAngle, sweepAngle);
            dotPaint.setColor(currentColor);

            // 绘制垂直于切线的短线（模拟点）
            double perpendicularAngle = angleRad + Math.PI / 2;
            canvas.drawLine(
                    (float) (dotX + dpToPx(5) * Math.sin(perpendicularAngle)),
                    (float) (dotY - dpToPx(5) * Math.cos(perpendicularAngle)),
                    (float) (dotX - dpToPx(5) * Math.sin(perpendicularAngle)),
                    (float) (dotY + dpToPx(5) * Math.cos(perpendicularAngle)),
                    dotPaint
            );
        }
    }

    // （可选）添加动态调整方法
    public void setArcWidth(int dp) {
        this.arcWidth = dp;
        strokePaint.setStrokeWidth(dpToPx(dp));
        invalidate();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeMiter(dpToPx(cornerRadius));
        invalidate();
    }

    // 外部控制方法
    public void setGradientColors(int[] colors) {
        // Colours and positions must keep the same length, because SweepGradient rejects unequal
        // arrays and interpolateColor indexes both in step.
        this.gradientColors = colors;
        invalidate();
    }

    public void setGradientPositions(float[] positions) {
        this.gradientPositions = positions;
        invalidate();
    }

    public void setStartAngle(float angle) {
        this.startAngle = angle;
        invalidate();
    }

    public void setTargetSweepAngle(float angle) {
        // Animates from the current sweep to the new target.
        this.targetSweepAngle = angle;
        // startAnimation cancels any running animator first, so only one animation updates
        // sweepAngle at a time.
        startAnimation();
        invalidate();
    }

    public CustomArcView(Context context, AttributeSet attrs) {
        super(context, attrs);// 调用父类构造函数
        initPaints(); // 初始化画笔
    }

    public CustomArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);// 调用父类构造函数
        initPaints(); // 初始化画笔
    }
}
