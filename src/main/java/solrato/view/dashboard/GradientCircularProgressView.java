/*
 * Shows a percentage as a 300° arc starting at 120°, over a dashed full circle, with a sweep
 * gradient that is rotated to begin where the arc begins. onSizeChanged sets the arc bounds and
 * builds the rotated gradient shader for the current size, which onDraw then uses. setProgress
 * clamps the value to 0..100 and redraws, and animateProgress drives setProgress through a
 * decelerating one-second ValueAnimator from the current value to the target.
 */
package solrato.view.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class GradientCircularProgressView extends View {
    /**
     * Held within 0..100 by setProgress; onDraw maps it to 0..300 degrees.
     */
    private float progress = 0; // 进度百分比 0~100
    private Paint arcPaint; // 画笔，用于绘制渐变进度弧
    private Paint backgroundPaint; // 画笔，用于绘制背景圆环
    private SweepGradient sweepGradient; // 环形渐变
    private RectF oval; // 弧线圆环的边界
    private PathEffect dashEffect; // 虚线效果
    private Matrix gradientMatrix;

    // 构造函数
    public GradientCircularProgressView(Context context) {
        super(context);
        initPaints(); // 初始化画笔
    }

    public GradientCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(); // 初始化画笔（用于通过XML布局时）
    }

    // 初始化画笔对象
    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE); // 仅描边
        // Stroke widths in this view are raw pixels, not dp.
        arcPaint.setStrokeWidth(20); // 设置线宽
        arcPaint.setStrokeCap(Paint.Cap.ROUND); // 设置线头为圆角
        arcPaint.setAntiAlias(true); // 开启抗锯齿

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(5);  // 设置背景圆环线宽
        backgroundPaint.setColor(Color.parseColor("#4CAF50")); // 设置背景圆环颜色
        backgroundPaint.setAntiAlias(true);

        // 4 px dashes with 4 px gaps along the background circle.
        dashEffect = new DashPathEffect(new float[]{4, 4}, 0);
        backgroundPaint.setPathEffect(dashEffect);  // 设置虚线效果

        oval = new RectF(); // 初始化弧线区域
        gradientMatrix = new Matrix();  // 初始化 Matrix 用于旋转渐变
    }

    // 监听
    private void onAnimatorUpdate(ValueAnimator animation) {
        // This local shadows the field; passing it through setProgress clamps it and triggers the
        // redraw.
        float progress = (float) animation.getAnimatedValue();
        setProgress(progress); // 设置进度
    }

    // 动画显示进度
    public void animateProgress(float targetProgress) {
        // Starts from the current progress, so a new target continues from wherever the ring is
        // now instead of restarting at 0.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, targetProgress); // 创建动画
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator()); // 减速插值器，平滑动画
        animator.addUpdateListener(this::onAnimatorUpdate); // 使用方法引用（Lambda简写）
        animator.start(); // 启动动画
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f; // 计算圆心 X 坐标
        float centerY = getHeight() / 2f; // 计算圆心 Y 坐标
        // oval is inset by half the arc stroke on each side, so adding that half back yields half
        // the view width: on a 300 px wide view the oval is 280 px wide and the radius is 140 + 10
        // = 150.
        float radius = oval.width() / 2 + arcPaint.getStrokeWidth() / 2; // 计算半径，包括线宽一半
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);  // 绘制背景圆环


        // 绘制渐变进度弧，总角度为300度，从120度开始
        float sweepAngle = 300 * (progress / 100); // 根据进度计算扫过的角度
        // Progress 50 gives 300 × 0.5 = 150°, so the arc runs from 120° to 270°; useCenter false
        // draws only the stroke.
        canvas.drawArc(oval, 120, sweepAngle, false, arcPaint); // 绘制弧线
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh); // 大小改变时执行

        // Insetting by half the stroke keeps the 20 px arc stroke inside the view.
        float pad = arcPaint.getStrokeWidth() / 2; // 计算内边距

        // 设置弧线绘制区域，内边距为笔触宽度的一半
        oval.set(pad, pad, w - pad, h - pad);

        // 设置环形渐变
        int[] colors = new int[]{
                Color.parseColor("#B4F3C7"),  // 起始色：浅绿色
                Color.parseColor("#5ADC7C"),  // 中间色：深绿色
                Color.parseColor("#B4F3C7")   // 尾部色：回到浅绿色
        };
        float[] positions = new float[]{0, 0.5f, 1}; // 渐变色的位置（0 -> 1）
        sweepGradient = new SweepGradient(w / 2f, h / 2f, colors, positions); // 创建渐变对象

        // 设置渐变旋转角度（关键！）
        gradientMatrix.setRotate(120, w / 2f, h / 2f); // 旋转渐变，使渐变起点与角度120对齐
        // Rotating by the arc's start angle puts gradient position 0 at 120°, so the middle stop
        // falls at 300° and both ends meet at 120°, where the arc begins.
        sweepGradient.setLocalMatrix(gradientMatrix); // 设置渐变的变换矩阵

        arcPaint.setShader(sweepGradient); // 将渐变填充到画笔中
    }

    // 设置进度
    public void setProgress(float progress) {
        // Out-of-range input is clamped: −5 becomes 0 and 130 becomes 100.
        this.progress = Math.min(100, Math.max(0, progress)); // 保证进度在 0~100 范围内
        invalidate(); // 重新绘制
    }

}
