/*
 * Lays out and draws the frame of a chart: the y and x axes, y labels in steps of 20, inner
 * horizontal grid lines and a legend chosen by monitorTarget. It places a single child view
 * between the left and right margins. initDimensions writes margins, text sizes and stroke widths
 * into static fields, which the child GraphsNoMoveView reads for its own layout. Because these
 * fields are static, they hold the values of whichever instance was constructed last. onMeasure
 * records the size that onLayout and onDraw use, and setMonitorTarget, called by the child when
 * data arrives, swaps the legend.
 */
package solrato.view.graphs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import solrato.utilpackage.DensityUtil;
import solrato.view.graphs.utils.MonitorTarget;

import config.GraphsConfig;

public class GraphsView extends ViewGroup {
    public static int leftMargin;//左距离，y轴到屏幕左距离，数据表格的左边
    public static int rightMargin;//右距离，数据表格右边到屏幕右边的距离
    public static int topMargin;//上距离，数据表格上边到屏幕上部的距离
    public static int bottomMargin;//下距离，x轴到屏幕下部距离，数据表格的底边，底部x轴
    public static int labelSize;//!!属性值：数据表格刻度字体大小
    public static int largeLabelSize;//!!属性值：数据表格刻度字体大小-大
    public static float strokeWidth;
    public static float thinStrokeWidth;


    /**
     * Stays null until setMonitorTarget runs, and in that state drawLegend draws nothing.
     */
    public MonitorTarget monitorTarget;
    private int viewWidth;
    private int viewHeight;
    private Paint heartLinePaint;
    private Paint oxygenLinePaint;
    private Paint diastolicPaint;
    private Paint systolicPaint;

    private Paint axisPaint;
    public Paint textPaint;//!文字画笔

    public GraphsView(Context context) {
        this(context, null);
    }

    public GraphsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimensions(context);//!初始化表格默认大小
        initPaints(context);//!初始化画笔
        setWillNotDraw(false);//!ViewGroup默认不调用onDraw
    }

    //!1,绘制水平网格线
    private void drawHorizontalGrid(Canvas canvas, float step) {
        // Starts at the top of the grid and moves down one step per iteration. The top line (i
        // equal to 0) and the line one step above the x axis (the last i) are skipped, and the
        // loop never reaches the axis itself, so only interior lines are drawn.
        axisPaint.setStrokeWidth(thinStrokeWidth);
        float startX = leftMargin;
        float endX = viewWidth - rightMargin;
        float y = viewHeight - bottomMargin - GraphsConfig.yTickCount * step;
        for (int i = 0; i < GraphsConfig.yTickCount; i++) {
            if (i == GraphsConfig.yTickCount - 1 | i == 0) {
            } else {
                canvas.drawLine(startX, y, endX, y, axisPaint);
            }
            y += step;
        }
    }

    //!2，绘制y轴刻度文字
    private void drawYLabels(Canvas canvas, float step) {
        float minus = DensityUtil.dip2px(getContext(), 3.0f);
        // Labels start at the grid top, nudged down by 3 dp, and count down by 20 per step as
        // (yTickCount - i) * 20. The loop stops when it reaches "20", so 20 and 0 are never drawn.
        // For example, a yTickCount of 10 would give labels from 200 down to 40.
        float y = (int) (viewHeight - bottomMargin - GraphsConfig.yTickCount * step + minus);
        for (int i = 0; i <= GraphsConfig.yTickCount; ++i) {
            String label = String.valueOf((GraphsConfig.yTickCount - i) * 20);
            if (label.equals("20")) {
                break;
            }
            // Each label starts 3 dp further left per character from leftMargin / 2, which roughly
            // right-aligns labels of different lengths.
            canvas.drawText(label, (int) (leftMargin / 2 - label.length() * minus), y, textPaint);
            y += step;
        }
    }

    //!3，绘制底部曲线注释及说明
    private void drawLegend(Canvas canvas) {
        DensityUtil.dip2px(getContext(), 1.0f);

        // For heart rate and oxygen, the label is drawn near the centre. A line segment two
        // labelSizes long ends half a labelSize to the left of the label and is raised to about
        // the text's middle. For blood pressure, a line is drawn and then its label, once for
        // systolic and again to the right for diastolic.
        if (monitorTarget == MonitorTarget.HEART_RATE) {
            Rect bounds = new Rect();
            String text = "心率";
            textPaint.getTextBounds(text, 0, 2, bounds);
            int startX = (viewWidth - labelSize) / 2;
            int startY = viewHeight - bounds.height();

            canvas.drawText(text, startX, startY, textPaint);
            startX -= labelSize / 2;
            startY -= bounds.height() / 2;
            startY += (int) heartLinePaint.getStrokeWidth();
            int endX = startX - 2 * labelSize;
            canvas.drawLine(startX, startY, endX, startY, heartLinePaint);
        } else if (monitorTarget == MonitorTarget.OXYGEN) {
            Rect bounds = new Rect();
            String text = "血氧";
            textPaint.getTextBounds(text, 0, 2, bounds);

            int startX = (viewWidth - labelSize) / 2;
            int startY = viewHeight - bounds.height();

            canvas.drawText(text, startX, startY, textPaint);
            startX -= labelSize / 2;
            startY -= bounds.height() / 2;
            startY += (int) oxygenLinePaint.getStrokeWidth();
            int endX = startX - 2 * labelSize;
            canvas.drawLine(startX, startY, endX, startY, oxygenLinePaint);
        } else if (monitorTarget == MonitorTarget.BLOOD_PRESSURE) {
            Rect bounds = new Rect();
            String text = "收缩压";
            textPaint.getTextBounds(text, 0, 3, bounds);
            int stroke = (int) (systolicPaint.getStrokeWidth());
            int startX = viewWidth / 2 - bounds.width() - 3 * labelSize;
            int startY = viewHeight - bounds.height() - bounds.height() / 2 + stroke;
            int endX = startX + 2 * labelSize;
            canvas.drawLine(startX, startY, endX, startY, systolicPaint);
            startX = endX + labelSize / 2;
            int textstartY = viewHeight - bounds.height();
            canvas.drawText(text, startX, textstartY, textPaint);

            startX += bounds.width() + 2 * labelSize;
            startY = viewHeight - bounds.height() - bounds.height() / 2 + stroke;
            endX = startX + 2 * labelSize;
            canvas.drawLine(startX, startY, endX, startY, diastolicPaint);
            canvas.drawText("舒张压", endX + labelSize / 2, textstartY, textPaint);
        }

    }

    /**
     * 1,初始化数据表格大小，确定左右边x轴刻度上下距离
     *
     * @param context
     */
    private void initDimensions(Context context) {
        // These fields are static, so every GraphsView and its child see the values from the most
        // recent construction.
        labelSize = DensityUtil.sp2px(context, 5.0f);
        largeLabelSize = DensityUtil.sp2px(context, 9.0f);
        strokeWidth = (float) DensityUtil.dip2px(context, 2.0f);
        thinStrokeWidth = (float) DensityUtil.dip2px(context, 1.0f);
        this.leftMargin = DensityUtil.dip2px(context, 27f);
        this.rightMargin = this.leftMargin;
        this.topMargin = DensityUtil.dip2px(context, 35f);
        this.bottomMargin = DensityUtil.dip2px(context, 30f);
    }

    /**
     * 2,初始化画笔 1，坐标系画笔，刻度画笔，2，三条心率血氧血压画笔
     *
     * @param context
     */
    private void initPaints(Context context) {
        // Legend lines use a 2 dp stroke, twice the width of the child's chart lines.
        float lineWidth = (float) DensityUtil.dip2px(context, 2.0f);
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setColor(0xffd9d9d9);//xy轴颜色
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setTextSize(labelSize);//刻度画笔

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xc84d4d4d);
        textPaint.setStyle(Paint.Style.FILL);//填充画笔
        textPaint.setTextSize(labelSize);//XY字体画笔,注释曲线画笔


        heartLinePaint = new Paint();
        heartLinePaint.setAntiAlias(true);
        heartLinePaint.setDither(true);
        heartLinePaint.setColor(0xff3fa0ef);
        heartLinePaint.setStyle(Paint.Style.STROKE);//不填充
        heartLinePaint.setStrokeWidth(lineWidth);//心率折线画笔

        oxygenLinePaint = new Paint();
        oxygenLinePaint.setAntiAlias(true);
        oxygenLinePaint.setDither(true);
        oxygenLinePaint.setColor(0xff4ea5e8);
        oxygenLinePaint.setStyle(Paint.Style.STROKE);//不填充描边
        oxygenLinePaint.setStrokeWidth(lineWidth);//血氧折线画笔

        diastolicPaint = new Paint();
        diastolicPaint.setAntiAlias(true);
        diastolicPaint.setDither(true);
        diastolicPaint.setColor(0xffbb79ff);
        diastolicPaint.setStrokeWidth(lineWidth);//舒张压点线画笔

        systolicPaint = new Paint();
        systolicPaint.setAntiAlias(true);
        systolicPaint.setDither(true);
        systolicPaint.setColor(0xfffcab53);
        systolicPaint.setStrokeWidth(lineWidth);//收缩压点线画笔
    }

    @Override
    protected void onDraw(Canvas canvas) {
        axisPaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(leftMargin, topMargin, leftMargin, viewHeight - bottomMargin, axisPaint);//!绘制y轴
        canvas.drawLine(leftMargin, viewHeight - bottomMargin, viewWidth - rightMargin, viewHeight - bottomMargin, axisPaint);//!绘制x轴,横坐标
        // step divides the plot height into yTickCount rows; the labels and the grid both use it,
        // so they line up.
        float step = (viewHeight - topMargin - bottomMargin) / GraphsConfig.yTickCount;
        drawYLabels(canvas, step);//!2，绘制y轴刻度文字
        drawHorizontalGrid(canvas, step);//!1,绘制水平网格线
        drawLegend(canvas);//!绘制底部曲线注释及说明
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child is positioned only on a layout change. It spans the width minus both margins
        // and the full measured height, so its x coordinates start at leftMargin in this view.
        // There must be a child at index 0.
        if (changed) {
            View childView = getChildAt(0);
            childView.layout(leftMargin, 0, r - l - rightMargin, viewHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The raw spec sizes are stored whatever the measure mode, and onLayout and onDraw rely on
        // them.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setMonitorTarget(MonitorTarget target) {
        monitorTarget = target;
        // Redraws so the legend matches the new target.
        invalidate();

    }
}
