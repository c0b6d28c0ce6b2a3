/*
 * Draws an animated gauge: a stroked arc that grows from startAngle toward targetSweepAngle over
 * one second, with a ring of short tick marks just outside it whose colours follow a four-stop
 * gradient along the arc. Every constructor calls initPaints, which builds the paints and starts
 * the ValueAnimator. Each animation frame stores the new sweepAngle and invalidates, and onDraw
 * rebuilds the arc path, its shader and the ticks from that field and the current size.
 * setHealthColor swaps in one of five colour pairs, derives the tick gradient from it and replays
 * the sweep from zero, while the other setters change a field and request a redraw.
 */
package solrato.view.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class CustomCircleView extends View {
    private Paint arcPaint;  // 画笔，用于绘制弧线
    private Path arcPath;    // 路径，用于存储弧线路径
    private Paint tickPaint;
    /**
     * Arc stroke width in dp; onDraw also subtracts half of it, in px, from the radius so the
     * stroke stays inside the view.
     */
    private int arcWidth = 10;  // 弧线的宽度
    private float startAngle = 145;  // 弧线的起始角度
    /**
     * Written by each animation frame and read by onDraw for both the arc length and the number of
     * ticks, so at 0 neither the arc nor any tick appears.
     */
    private float sweepAngle = 0;    // 弧线的扫描角度，当前的进度
    /**
     * Read only when startAnimation builds a new animator, which happens in initPaints and
     * setHealthColor.
     */
    private float targetSweepAngle = 250;  // 目标的扫描角度，动画的最终状态
    private float cornerRadius = 5;  // 圆角半径
    /**
     * Tick colour stops, paired one to one with gradientPositions in colorAt; setHealthColor
     * replaces this array with the pair's second colour at both ends and its first colour in the
     * middle.
     */
    private int[] gradientColors = new int[]{  // 渐变色数组
            Color.parseColor("#FFDEA2"),
            Color.parseColor("#FFA621"),
            Color.parseColor("#FFA621"),
            Color.parseColor("#FFDEA2")
    };
    /**
     * Must stay ascending and no longer than gradientColors; the repeated 0.5 makes a zero-width
     * middle band, which colorAt answers with gradientColors[1] instead of interpolating.
     */
    private float[] gradientPositions = new float[]{0, 0.5f, 0.5f, 1}; // 渐变位置
    /**
     * Two stops for the arc stroke's LinearGradient; setHealthColor points this field at one of
     * the five arrays below rather than copying it.
     */
    private int[] shaderColors = new int[]{  // 弧线着色器的渐变色
            Color.parseColor("#FFA621"), Color.parseColor("#FFDEA2")
    };
    int[] excellentColors = new int[]{  // 非常好的健康状态颜色
            Color.parseColor("#5ADC7C"), Color.parseColor("#B4F3C7")
    };

    int[] goodColors = new int[]{  // 良好健康状态颜色
            Color.parseColor("#FFA621"), Color.parseColor("#FFDEA2")
    };

    int[] fairColors = new int[]{  // 一般健康状态颜色
            Color.parseColor("#FF8847"), Color.parseColor("#FFC8AC")
    };

    int[] poorColors = new int[]{  // 较差的健康状态颜色
            Color.parseColor("#FF6D90"), Color.parseColor("#FEBFC8")
    };

    int[] severeColors = new int[]{  // 严重的健康状态颜色
            Color.parseColor("#FE90A7"), Color.parseColor("#FED4DA")
    };

    /**
     * 将 dp 转为 px
     */
    private float dpToPx(float dp) {  // 将传入的 dp 转换为 px
        float scale = getResources().getDisplayMetrics().density;  // 获取屏幕密度
        // Adds 0.5 but keeps the float, so the result sits half a pixel above dp × density rather
        // than being rounded: 10 dp at density 2 gives 20.5.
        return (dp * scale + 0.5f);  // 计算出 px 值
    }

    /**
     * 获取当前位置的颜色
     */
    private int colorAt(float pos, float start, float sweep) {  // 获取指定位置的颜色
        // Maps an angle to 0..1 along the arc; with start 145 and sweep 250, angle 207.5 gives
        // (207.5 − 145) / 250 = 0.25.
        float norm = (pos - start) / sweep;  // 归一化位置
        if (norm < 0 || norm > 1) return Color.TRANSPARENT;  // 如果超出范围，返回透明色

        // Walks adjacent stop pairs and uses the first pair whose upper stop reaches norm; with
        // the default stops, 0.25 lands in the first pair and 0.75 in the third.
        for (int i = 0; i < gradientPositions.length - 1; i++) {
            float p0 = gradientPositions[i];
            float p1 = gradientPositions[i + 1];

            if (norm <= p1) {
                // Catches a norm inside the band between the second and third stops before the
                // division below, which would divide by zero when those two stops are equal.
                if (i == 1 && norm >= gradientPositions[1] && norm <= gradientPositions[2]) {
                    return gradientColors[1];  // 如果在渐变区间内，返回渐变颜色
                }

                // Fraction within the pair: norm 0.25 between stops 0 and 0.5 gives k = 0.5, so
                // each channel is the average of the two stop colours, truncated by the int casts.
                float k = (norm - p0) / (p1 - p0);  // 计算渐变比例
                int a = (int) (Color.alpha(gradientColors[i]) * (1 - k) + Color.alpha(gradientColors[i + 1]) * k);
                int r = (int) (Color.red(gradientColors[i]) * (1 - k) + Color.red(gradientColors[i + 1]) * k);
                int g = (int) (Color.green(gradientColors[i]) * (1 - k) + Color.green(gradientColors[i + 1]) * k);
                int b = (int) (Color.blue(gradientColors[i]) * (1 - k) + Color.blue(gradientColors[i + 1]) * k);

                return Color.argb(a, r, g, b);  // 返回计算后的颜色
            }
        }
        // Used when the last stop is below 1 and norm lies beyond it.
        return gradientColors[gradientColors.length - 1];  // 如果没找到，返回最后一个颜色
    }

    // 构造函数
    public CustomCircleView(Context context) {
        super(context);
        initPaints();  // 初始化画笔
    }

    /**
     * 初始化 Paint
     */
    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);  // 开启抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE);  // 设置为描边模式
        arcPaint.setStrokeWidth(dpToPx(arcWidth));  // 设置宽度
        arcPaint.setStrokeCap(Paint.Cap.ROUND);  // 设置线头为圆形
        arcPaint.setStrokeJoin(Paint.Join.ROUND);  // 设置连接处为圆形
        arcPaint.setStrokeMiter(dpToPx(cornerRadius));  // 设置圆角大小

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(dpToPx(2));
        tickPaint.setStyle(Paint.Style.STROKE);
        arcPath = new Path();

        // Every constructor ends here, so the sweep begins as soon as the view is created; onDraw
        // reads the current size on each frame.
        startAnimation();
    }

    /**
     * Builds a one-second animator that always runs from 0, so a later call replays the full sweep
     * rather than continuing from the current angle; start() is posted to the main looper so it
     * runs on the main thread after the current message.
     */
    private void startAnimation() {
        ValueAnimator anim = ValueAnimator.ofFloat(0, targetSweepAngle);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the interpolated angle and invalidates, so onDraw runs again
                // with a longer arc and more ticks.
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        // 通过主线程 Handler 启动动画
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                anim.start(); // 启动动画
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int radius = (int) ((Math.min(width, height) / 2) - (dpToPx(arcWidth) / 2));
        // Fixed raw pixels, not dp. On a 600×400 view at density 2 the radius is (int)(200 −
        // 10.25) = 189, then 159, and the outer tick ends reach 159 + 24.5 + 6.5 = 190 px from the
        // centre, inside the 200 px half-height.
        int safePaddingPx = 30;
        radius -= safePaddingPx;
        int cx = width / 2;
        int cy = height / 2;

        RectF arcRect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // The path is reused between frames, so it must be cleared before the new arc is added.
        arcPath.reset();

        // Angles are in degrees, clockwise from the positive x-axis on the canvas, so 145 starts
        // below and to the left of the centre.
        arcPath.addArc(arcRect, startAngle, sweepAngle);
        float startX = 0;
        float startY = 0;
        // The arc gradient runs straight down from y = 0 to a y equal to the measured width and
        // MIRROR reflects it beyond that, so the stroke colour depends on height only, not on
        // angle.
        int endY = getMeasuredWidth();
        Shader gradientShader = new LinearGradient(
                startX, startY,
                0, endY,
                shaderColors,
                null,
                Shader.TileMode.MIRROR
        );
        arcPaint.setShader(gradientShader);

        canvas.drawPath(arcPath, arcPaint); // 绘制弧线

        // 刻度沿切线方向向两侧延伸的长度
        int segmentLengthPx = 3;
        // One tick every 4 degrees while below the current end angle; at the full 250° sweep that
        // covers angles 145 through 393, i.e. 63 ticks.
        for (float angle = startAngle; angle < startAngle + sweepAngle; angle += 4) {
            double rad = Math.toRadians(angle);

            // 刻度中心：圆环外 b dp 的位置
            float b = 12;
            // The tick centre lies on the same radius, 12 dp beyond the arc's centre line.
            float tickX = (float) (cx + (radius + dpToPx(b)) * Math.cos(rad));
            float tickY = (float) (cy + (radius + dpToPx(b)) * Math.sin(rad));

            // 计算刻度的方向（与圆环外切线方向一致）
            float tickLengthPx = segmentLengthPx;
            double tangentAngle = rad + Math.PI / 2;  // 外切线方向

            // 刻度的两个端点：按外切线方向计算
            float sx = (float) (tickX + dpToPx(tickLengthPx) * Math.sin(tangentAngle));
            float sy = (float) (tickY - dpToPx(tickLengthPx) * Math.cos(tangentAngle));
            float tx = (float) (tickX - dpToPx(tickLengthPx) * Math.sin(tangentAngle));
            float ty = (float) (tickY + dpToPx(tickLengthPx) * Math.cos(tangentAngle));
            // 设置刻度的颜色
            int currentColor = colorAt(angle, startAngle, sweepAngle);  // 根据当前角度获取颜色
            tickPaint.setColor(currentColor);

            // 绘制线段（外切线方向）
            canvas.drawLine(sx, sy, tx, ty, tickPaint);
        }
    }

    /**
     * Codes 1 to 5 pick a colour pair; any other code keeps the current shaderColors but still
     * rebuilds the tick gradient and replays the animation.
     */
    public void setHealthColor(int color) {
        switch (color) {
            case 1:
                shaderColors = excellentColors;
                break;
            case 2:
                shaderColors = goodColors;
                break;
            case 3:
                shaderColors = fairColors;
                break;
            case 4:
                shaderColors = poorColors;
                break;
            case 5:
                shaderColors = severeColors;
                break;
        }
        int[] colors = new int[4];
        // Both ends get the pair's second colour and the middle two get its first, the same layout
        // as the default gradientColors.
        colors[0] = colors[3] = shaderColors[1];  // 设置渐变起始
        colors[1] = colors[2] = shaderColors[0];  // 设置渐变终点
        this.gradientColors = colors;  // 更新渐变色

        // Replays the sweep from 0, so the new colours animate in.
        startAnimation();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  // 调用父类测量方法
    }

    // 方法：设置弧线的宽度
    public void setArcWidth(int width) {
        arcWidth = width;
        // onDraw reads arcWidth again for the radius, so the stroke and the ring size change
        // together.
        arcPaint.setStrokeWidth(dpToPx(width));  // 更新画笔的宽度
        invalidate();  // 强制重新绘制
    }

    // 方法：设置圆角半径
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        arcPaint.setStrokeJoin(Paint.Join.ROUND);  // 设置圆角
        arcPaint.setStrokeMiter(dpToPx(radius));  // 设置圆角半径
        invalidate();  // 强制重新绘制
    }

    // 方法：设置渐变色
    public void setGradientColors(int[] colors) {
        // Kept by reference; colorAt reads as many entries as gradientPositions has, so this array
        // must not be shorter.
        gradientColors = colors;  // 更新渐变色数组
        invalidate();  // 强制重新绘制
    }

    // 方法：设置渐变色位置
    public void setGradientPositions(float[] positions) {
        // Must be ascending and no longer than gradientColors for colorAt to pick and blend the
        // right stops.
        gradientPositions = positions;  // 设置渐变色位置
        invalidate();  // 强制重新绘制
    }


    // 方法：设置弧线的起始角度
    public void setStartAngle(float angle) {
        startAngle = angle;  // 更新起始角度
        invalidate();  // 强制重新绘制
    }

    // 方法：设置扫描角度
    public void setTargetSweepAngle(float sweep) {
        // Only stored: the running animation keeps its old end value, and the new target is used
        // by the next startAnimation, such as from setHealthColor.
        targetSweepAngle = sweep;  // 更新目标扫描角度
        invalidate();  // 强制重新绘制
    }

    // 构造函数：创建带有 AttributeSet 的视图（例如在 XML 中定义）
    public CustomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();  // 初始化画笔
    }

    // 构造函数：创建带有样式属性的视图
    public CustomCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();  // 初始化画笔
    }

}
