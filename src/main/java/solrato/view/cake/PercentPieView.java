/*
 * Draws a ring chart of integer values: each value gets a stroked arc sized by its share of the
 * sum and, when large enough, a percentage label at the middle of that arc. setData or
 * setDataWithColors stores the arrays and colors and requests a redraw. onSizeChanged sets the
 * center, radius and arc bounds that drawPie relies on, and onDraw runs drawPie. Arc angles start
 * at three o'clock and go clockwise, while label positions use angles from twelve o'clock, so
 * drawPie adds 90 degrees when placing labels.
 */
package solrato.view.cake;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import res.R;

import app.log.AppLog2;

/**
 * 百分比饼状图控件
 */
public class PercentPieView extends View {
    //饼状图各个部分的数据
    private int[] values;
    //饼状图各个部分的标签
    private String[] labels;
    //绘制饼状图每个部分的颜色
    private int[] colors;
    //饼状图数据总和
    private int total;
    //饼状图弧形区域
    private RectF arcBounds;
    //饼状图中心和半径
    private int centerX, centerY;
    private float radius;
    //饼状图中间总值的画笔以及文字区域
    private Paint totalTextPaint;
    private Rect totalTextBounds = new Rect();
    //饼状图标签的画笔以及文字区域
    private Paint labelPaint;
    private Rect labelTextBounds = new Rect();
    //弧形绘制画笔
    private Paint arcPaint;
    //随机数产生器
    private Random random = new Random();
    //饼状图中间文字大小
    private float totalTextSize = 70;
    //饼状图标签文字大小
    private float labelTextSize = 24;
    //饼状图宽度
    private float strokeWidth = 120;
    //饼状图中间总和的颜色
    private int totalTextColor = 0xff000000;
    //饼状图第一个标签的颜色
    private int firstLabelColor = 0xff000000;
    //饼状图其余标签的颜色
    private int otherLabelColor = 0xffffffff;

    /**
     * No attributes are read here, so the default sizes and colors stay in place.
     */
    public PercentPieView(Context context) {
        super(context);
        initPaints();
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentPieView);
        totalTextSize = typedArray.getDimension(R.styleable.PercentPieView_totalTextSize, totalTextSize);
        labelTextSize = typedArray.getDimension(R.styleable.PercentPieView_labelTextSize, labelTextSize);
        strokeWidth = typedArray.getDimension(R.styleable.PercentPieView_strokeWidth, strokeWidth);
        totalTextColor = typedArray.getColor(R.styleable.PercentPieView_totalTextColor, totalTextColor);
        firstLabelColor = typedArray.getColor(R.styleable.PercentPieView_firstLabelColor, firstLabelColor);

        typedArray.recycle();

        // Must come after the attributes are read, because the paints copy the text sizes, stroke
        // width and total text color when created; otherLabelColor keeps its default since no
        // attribute is read for it.
        initPaints();
    }

    /**
     * 画饼状图
     */
    private void drawPie(Canvas canvas) {
        if (values == null || (values.length == 0)) {
            return;
        }
        //统计此时总的数值
        int totalValue = 0;
        for (int i = 0; i < values.length; i++) {
            totalValue += values[i];
        }
        //如果总数为0，那么用第一个颜色绘制整个圆环，并标注100%
        if (totalValue == 0) {
            // With an all-zero sum the first color fills the whole ring and one label reading 100%
            // is drawn at the top, angle 360 in polarToPoint terms.
            drawSector(canvas, 0, 360, colors[0]);
            labelPaint.setColor(firstLabelColor);
            drawLabel(canvas, 360, 0, 1);
            return;
        }
        //此处要把数值强制转换为float类型，否则整数相除一直是0
        float ratio;
        //已绘制扇形的累计角度，下一个扇形从这里开始
        int cycleValue = 0;

        //开始绘制多个彩色饼状图,此时先给整个饼状图的每一部分绘制颜色,不绘制标签的百分比
        for (int i = 0; i < values.length; i++) {
            //计算该值占总值的比例
            ratio = (float) values[i] / totalValue;
            //依次绘制每一项的扇形区域
            float currAngle;
            // Every sector but the last is rounded up to whole degrees and the last takes what is
            // left of 360, so the ring closes. Example: values {1, 3} give 90 degrees starting at
            // 0, then 270 starting at 90.
            if (i == values.length - 1) {
                //最后一项饼状图扇形角度为余数
                currAngle = 360 - cycleValue;
            } else {
                currAngle = (float) Math.ceil(ratio * 360);
            }
            // Zero values give a zero angle and are skipped; every angle added here is already a
            // whole number, so adding it to the int cycleValue loses nothing.
            if (currAngle != 0) {
                drawSector(canvas, cycleValue, currAngle, colors[i]);
                cycleValue += currAngle;
            }
        }

        //给每个扇形添加百分比标签,值为0的不绘制
        int percentSum = 0;
        // labelAngle repeats the sector arithmetic so each label lines up with the arc drawn
        // above, and percentSum collects rounded percentages so the last label can take the
        // remainder and the shown figures add up to 100.
        int labelAngle = 0;
        for (int i = 0; i < values.length; i++) {
            //计算该值占总值的比例
            if ((values.length - 1) == i) {
                //最后一项百分比为余数,保证总和为100%
                ratio = (100 - percentSum) / 100f;
            } else {
                ratio = (float) values[i] / totalValue;
                //累计四舍五入后的百分比
                percentSum += Math.round(ratio * 100);
            }

            //依次计算每一项的扇形角度
            float currAngle;
            // For the last item ratio holds the leftover percentage rather than its share, so its
            // angle comes from the remainder of 360, not from ratio.
            if (i == values.length - 1) {
                //最后一项饼状图扇形角度为余数
                currAngle = 360 - labelAngle;
            } else {
                currAngle = (float) Math.ceil(ratio * 360);
            }
            labelAngle += currAngle;
            //绘制标签,如果是0的话那么就不绘制
            if (values[i] > 0) {
                // Midpoint of the sector, shifted by 90 into polarToPoint's twelve-o'clock frame.
                // For {1, 3} the first label gets 90 + 90 - 45 = 135, the middle of the arc from 0
                // to 90, and the second gets 360 + 90 - 135 = 315.
                float angle = labelAngle + 90 - currAngle / 2;
                if (i == 0) {
                    labelPaint.setColor(firstLabelColor);
                } else {
                    labelPaint.setColor(otherLabelColor);
                }
                drawLabel(canvas, angle, i, ratio);
            }
        }


    }

    /**
     * 根据角度和半径获取对应的坐标,用于绘制标签(也就是百分比数值及其不同组成部分的区域)
     */
    private float[] polarToPoint(float angle) {
        // Angle 0 is twelve o'clock and angles grow clockwise: sine gives x and cosine gives y,
        // subtracted because screen y grows downward. The point lies on the arc radius, the middle
        // of the stroked ring.
        float x = (float) (Math.sin(Math.toRadians(angle)) * radius);
        float y = (float) (Math.cos(Math.toRadians(angle)) * radius);
        return new float[]{centerX + x, centerY - y};
    }

    /**
     * 绘制多个彩色饼状图,不绘制标注的百分比(从角度0开始,顺时针绘制)
     *
     * @param canvas     画布
     * @param startAngle 扇形开始角度
     * @param sweepAngle 扇形转过的角度
     * @param color      扇形的颜色
     */
    private void drawSector(Canvas canvas, float startAngle, float sweepAngle, int color) {
        arcPaint.setColor(color);
        float currAngle;
        // Non-zero sweeps get an extra half degree, so each sector runs slightly under the start
        // of the next one, which is drawn over it; useCenter false with the stroke paint draws a
        // ring segment, not a wedge.
        if (sweepAngle != 0) {
            currAngle = sweepAngle + 0.5f;
        } else {
            currAngle = sweepAngle;
        }
        //非零角度多画0.5度
        canvas.drawArc(arcBounds, startAngle, currAngle, false, arcPaint);
    }

    /**
     * 绘制多个彩色饼状图每部分的标签
     *
     * @param canvas          画布
     * @param angle           标签绘制角度
     * @param index           标签下标
     * @param viewRatioPerent 对应的比例数值
     */
    private void drawLabel(Canvas canvas, float angle, int index, float viewRatioPerent) {
        float x = polarToPoint(angle)[0];
        float y = polarToPoint(angle)[1];
        String label = labels[index];
        labelPaint.getTextBounds(label, 0, label.length(), labelTextBounds);
        //此时字符串的内容变了
        String showText = Math.round(viewRatioPerent * 100) + "%";
        // These bounds replace those of the label string measured just above, as only the
        // percentage is drawn, e.g. ratio 0.25 shows 25%. Text rounding to 0% or 1% is skipped;
        // otherwise it is shifted left by half its width to center on the point and placed below
        // it by twice its height minus 20.
        labelPaint.getTextBounds(showText, 0, showText.length(), labelTextBounds);
        //确定以这个点為中心时需要将字符串的长度除以2
        if (Math.round(viewRatioPerent * 100) > 1) {
            //labelTextBounds.height() 可以获取到文字内容的高度,目的是以字体为符号使得中心点在中间
            canvas.drawText(showText, x - labelTextBounds.width() / 2, (y + (labelTextBounds.height()) * 2 - 20), labelPaint);
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //饼状图扇形画笔
        arcPaint = new Paint();
        // STROKE style with strokeWidth turns each arc into a ring band strokeWidth thick,
        // centered on radius.
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        //饼状图中间文字画笔
        totalTextPaint = new Paint();
        totalTextPaint.setTextSize(totalTextSize);
        totalTextPaint.setAntiAlias(true);
        totalTextPaint.setColor(totalTextColor);
        //饼状图标签文字画笔
        labelPaint = new Paint();
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setAntiAlias(true);
    }

    /**
     * 产生随机的颜色
     */
    private int randomColor() {
        // Each channel is 0 to 255 and Color.rgb makes the color opaque; two sectors may get the
        // same color.
        int r = random.nextInt(256);
        int g = random.nextInt(256);
        int b = random.nextInt(256);
        return Color.rgb(r, g, b);
    }

    /**
     * 传入各个区域的数据值,以及各个区域的提示标签
     *
     * @param values 饼状图各个区域的数值
     * @param labels 饼状图各个区域对应的标签
     */
    public void setData(int[] values, String[] labels) {
        // Null, empty or length-mismatched input is ignored and the previous data is kept.
        if (values == null || (values.length == 0) || labels == null || (labels.length == 0)) {
            return;
        } else if (values.length != labels.length) {
            return;
        }
        // The arrays are stored by reference, so the caller's later changes show on the next
        // redraw; colors are drawn at random again on each call.
        this.values = values;
        this.labels = labels;
        colors = new int[values.length];
        total = 0;
        for (int i = 0; i < this.values.length; i++) {
            total += values[i];
            colors[i] = randomColor();
            AppLog2.debug("返回值----------" + colors[i]);
        }
        //获取饼状图中心总和数值的内容文字
        totalTextPaint.getTextBounds("" + total, 0, ("" + total).length(), totalTextBounds);
        //UI刷新
        invalidate();
    }

    //传入数据、标签以及对应的颜色
    public void setDataWithColors(int[] values, String[] labels, int[] colors) {
        // Same checks as setData, and colors must also match the values in length; the caller's
        // colors are used as given.
        if ((values == null) || (values.length == 0) || (labels == null) || (labels.length == 0) || (colors == null) || (colors.length == 0)) {
            return;
        } else if ((values.length != labels.length) || (values.length != colors.length)) {
            return;
        }
        this.values = values;
        this.labels = labels;
        this.colors = colors;

        AppLog2.debug("数据---------------------------" + colors.length);
        total = 0;
        for (int i = 0; i < this.values.length; i++) {
            total += values[i];
        }
        //获取饼状图中心总和数值的内容文字
        totalTextPaint.getTextBounds("" + total, 0, ("" + total).length(), totalTextBounds);
        //UI刷新
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画饼状图
        drawPie(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // A wrap_content side (AT_MOST) becomes 400 pixels; EXACTLY and UNSPECIFIED sides keep the
        // size set by super.onMeasure.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, 400);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(400, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, 400);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // The radius is 30% of the shorter side in integer math: a 400 by 400 view gives radius
        // 120 and bounds from 80 to 320, and the default 120-pixel stroke then covers radii 60 to
        // 180.
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) * 3 / 10;
        arcBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }
}
