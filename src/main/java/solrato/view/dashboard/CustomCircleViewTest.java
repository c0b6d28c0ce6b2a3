/*
 * Draws a single gauge arc that animates from 0 to targetSweepAngle degrees over one second,
 * starting at 120 degrees. Every constructor runs initPaints, which sets up the stroke paint and
 * starts the ValueAnimator. Each frame stores the new sweepAngle and invalidates, and onDraw
 * rebuilds the arc path and its vertical LinearGradient shader from that field and the current
 * size. setHealthColor switches the shader to one of five colour pairs and replays the sweep, and
 * the remaining setters update a field and request a redraw.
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

public class CustomCircleViewTest  extends View {
    private Paint arcPaint;  // 画笔，用于绘制弧线
    private Path arcPath;    // 路径，用于存储弧线路径
    private Paint tickPaint;
    /**
     * Stroke width in dp; onDraw subtracts half of it, in px, from the radius so the whole stroke
     * stays inside the bounds.
     */
    private int arcWidth = 18;  // 弧线的宽度
    private float startAngle = 120;  // 弧线的起始角度
    /**
     * Updated by every animation frame; onDraw uses it as the arc length, so at 0 nothing is
     * drawn.
     */
    private float sweepAngle = 0;    // 弧线的扫描角度，当前的进度
    /**
     * Only read when startAnimation creates an animator, in initPaints and setHealthColor.
     */
    private float targetSweepAngle = 300;  // 目标的扫描角度，动画的最终状态
    private float cornerRadius = 5;  // 圆角半径
    private int[] gradientColors = new int[]{  // 渐变色数组
            Color.parseColor("#FFDEA2"),
            Color.parseColor("#FFA621"),
            Color.parseColor("#FFA621"),
            Color.parseColor("#FFDEA2")
    };
    private float[] gradientPositions = new float[]{0, 0.5f, 0.5f, 1}; // 渐变位置
    /**
     * The two stops of the arc's LinearGradient; setHealthColor repoints this field to one of the
     * arrays below.
     */
    private int[] shaderColors = new int[]{  // 弧线着色器的渐变色
            Color.parseColor("#FFA621"), Color.parseColor("#FFDEA2")
    };
    /**
     * The five pairs below are chosen by setHealthColor codes 1 to 5, in this order.
     */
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
        // Half a pixel is added but the result stays a float, so 18 dp at density 3 gives 54.5.
        return (dp * scale + 0.5f);  // 计算出 px 值
    }

    /**
     * 获取当前位置的颜色
     */
    private int colorAt(float pos, float start, float sweep) {  // 获取指定位置的颜色
        float norm = (pos - start) / sweep;  // 归一化位置
        if (norm < 0 || norm > 1) return Color.TRANSPARENT;  // 如果超出范围，返回透明色

        for (int i = 0; i < gradientPositions.length - 1; i++) {
            float p0 = gradientPositions[i];
            float p1 = gradientPositions[i + 1];

            if (norm <= p1) {
                if (i == 1 && norm >= gradientPositions[1] && norm <= gradientPositions[2]) {
                    return gradientColors[1];  // 如果在渐变区间内，返回渐变颜色
                }

                float k = (norm - p0) / (p1 - p0);  // 计算渐变比例
                int a = (int) (Color.alpha(gradientColors[i]) * (1 - k) + Color.alpha(gradientColors[i + 1]) * k);
                int r = (int) (Color.red(gradientColors[i]) * (1 - k) + Color.red(gradientColors[i + 1]) * k);
                int g = (int) (Color.green(gradientColors[i]) * (1 - k) + Color.green(gradientColors[i + 1]) * k);
                int b = (int) (Color.blue(gradientColors[i]) * (1 - k) + Color.blue(gradientColors[i + 1]) * k);

                return Color.argb(a, r, g, b);  // 返回计算后的颜色
            }
        }
        return gradientColors[gradientColors.length - 1];  // 如果没找到，返回最后一个颜色
    }

    // 构造函数
    public CustomCircleViewTest(Context context) {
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
        // Round caps give both ends of the arc a rounded tip that extends half the stroke width
        // past each end angle.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);  // 设置线头为圆形
        arcPaint.setStrokeJoin(Paint.Join.ROUND);  // 设置连接处为圆形
        arcPaint.setStrokeMiter(dpToPx(cornerRadius));  // 设置圆角大小

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(dpToPx(2));
        tickPaint.setStyle(Paint.Style.STROKE);
        arcPath = new Path();

        // Every constructor reaches this, so the sweep starts as soon as the view is built.
        startAnimation();
    }

    /**
     * Each call builds a fresh one-second animator from 0, so the arc always replays from empty;
     * start() is posted to the main looper so it runs on the main thread after the current
     * message.
     */
    private void startAnimation() {
        ValueAnimator anim = ValueAnimator.ofFloat(0, targetSweepAngle);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The frame value goes straight into sweepAngle, and invalidate schedules onDraw
                // with the longer arc.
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
        // Half the shorter side minus half the stroke, truncated to int: on a 400×400 view at
        // density 2 the stroke is 36.5 px, giving (int)(200 − 18.25) = 181, and the 15 px below
        // bring it to 166.
        int radius = (int) ((Math.min(width, height) / 2) - (dpToPx(arcWidth) / 2));
        // Raw pixels, not dp, so the margin looks thinner on denser screens.
        int safePaddingPx = 15;
        radius -= safePaddingPx;
        // The centre is the middle of the view even when it is not square; the radius is fitted to
        // the shorter side.
        int cx = width / 2;
        int cy = height / 2;

        RectF arcRect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // arcPath is reused each frame, so it is cleared before the new arc is added.
        arcPath.reset();

        // Degrees, clockwise from the positive x-axis: 120 begins below-left of the centre, and
        // the full 300° sweep ends at 420°, i.e. 60°, below-right.
        arcPath.addArc(arcRect, startAngle, sweepAngle);
        float startX = 0;
        float startY = 0;
        // The gradient runs vertically from y = 0 to a y equal to the measured width and is
        // mirrored past that point, so the stroke colour depends on height alone.
        int endY = getMeasuredWidth();
        Shader gradientShader = new LinearGradient(
                startX, startY,
                0, endY,
                shaderColors,
                null,
                Shader.TileMode.MIRROR
        );
        arcPaint.setShader(gradientShader);

        canvas.drawPath(arcPath, arcPaint);
    }

    /**
     * Codes 1 to 5 pick a colour pair; other codes leave shaderColors as it is but still replay
     * the animation. The new colours appear at the next onDraw, when the shader is rebuilt.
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
        colors[0] = colors[3] = shaderColors[1];  // 设置渐变起始
        colors[1] = colors[2] = shaderColors[0];  // 设置渐变终点
        this.gradientColors = colors;  // 更新渐变色

        // Restarts the sweep from 0, so the colour change is shown with a fresh animation.
        startAnimation();

    }

    /**
     * Leaves sizing to View's default rules; onDraw adapts to whatever width and height result.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  // 调用父类测量方法
    }

    // 方法：设置弧线的宽度
    public void setArcWidth(int width) {
        arcWidth = width;
        // arcWidth is also read in onDraw for the radius, so the ring shrinks as the stroke widens
        // and stays inside the view.
        arcPaint.setStrokeWidth(dpToPx(width));  // 更新画笔的宽度
        invalidate();  // 强制重新绘制
    }

    // 方法：设置圆角半径
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        arcPaint.setStrokeJoin(Paint.Join.ROUND);  // 设置圆角
        // The dp radius is converted to px before use as the miter value.
        arcPaint.setStrokeMiter(dpToPx(radius));  // 设置圆角半径
        invalidate();  // 强制重新绘制
    }

    // 方法：设置渐变色
    public void setGradientColors(int[] colors) {
        gradientColors = colors;  // 更新渐变色数组
        invalidate();  // 强制重新绘制
    }

    // 方法：设置渐变色位置
    public void setGradientPositions(float[] positions) {
        gradientPositions = positions;  // 设置渐变色位置
        invalidate();  // 强制重新绘制
    }


    // 方法：设置弧线的起始角度
    public void setStartAngle(float angle) {
        // Takes effect on the next frame, because onDraw reads startAngle every time it rebuilds
        // the path.
        startAngle = angle;  // 更新起始角度
        invalidate();  // 强制重新绘制
    }

    // 方法：设置扫描角度
    public void setTargetSweepAngle(float sweep) {
        // Only stored; the running animator keeps its end value, and the new target is used by the
        // next startAnimation call.
        targetSweepAngle = sweep;  // 更新目标扫描角度
        invalidate();  // 强制重新绘制
    }

    // 构造函数：创建带有 AttributeSet 的视图（例如在 XML 中定义）
    public CustomCircleViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();  // 初始化画笔
    }

    // 构造函数：创建带有样式属性的视图
    public CustomCircleViewTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();  // 初始化画笔
    }

}
