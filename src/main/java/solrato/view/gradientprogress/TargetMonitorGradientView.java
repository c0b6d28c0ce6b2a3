/*
 * Draws a bar for a physiological reading with a callout box and pointer above it, in one of two
 * modes. setTargetData stores a clamped value, thresholds and two labels, and onDraw then paints a
 * bar in coloured segments, a callout over the value's position and the two labels inside it.
 * setMonitorData clears the thresholds and splits one text on full-width commas, and onDraw then
 * paints a plain bar with a centred callout holding one or two lines. The marker methods store
 * barLeft and barTop, which the text methods read, so each marker must be drawn before its text.
 */
package solrato.view.gradientprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.AppResources;

import solrato.utilpackage.DensityUtil;
import solrato.view.graphs.utils.MonitorTarget;

/**
 * 生理指标渐变色块视图
 */
public class TargetMonitorGradientView extends View {
    private Context context;
    private Paint textPaint;// 绘制文字的画笔
    private Paint bgPaint;// 绘制区域背景画笔
    private Paint gradientPaint;// 绘制渐变色生理指标色块的画笔
    private int viewWidth;// 控件宽度
    private int viewHeight;// 控件高度
    private int padding;// 绘制区域的左右padding值
    private int gap;// 绘制区域距离底部的高度
    private int barHeight;// 背景rect高度
    private int labelSpace;// 背景rect2的高度
    private int barWidth;// 背景rect的宽度
    private int cornerRadius;// 圆角弧度
    /**
     * For OXYGEN onDraw reads thresholds[0] and thresholds[1]; for other targets it reads indices
     * 0 to 3. These are on the same scale as value, and the segments move rightwards only when the
     * values rise.
     */
    private int[] thresholds;// 监测结果各阈值
    private String[] texts;// 监测结果显示的文字们；2个元素文案显示为2行，但不能超过2行
    /**
     * Set by drawValueMarker or drawCenterMarker during the same draw and read by drawTexts or
     * drawUpperAndLowerText to place the text inside the box.
     */
    private int barLeft;// 绘制背景rect1的左边值
    private int barTop;// 绘制背景rect1的顶部值


    /**
     * Pixels per unit of value, computed again on each threshold draw so that it follows the
     * current width.
     */
    private float ratio;// 绘制区域宽度与数值的比例
    private int colorBase;// 正常区间颜色
    private int colorMid;// 过渡颜色
    private int colorHigh;// 两端颜色

    public int value;// 当前的生理数值
    public String upperText;// 上方显示的文字
    public String lowerText;// 下方显示的文字
    private int maxValue;// 最大的生理数据值
    private MonitorTarget target;

    public TargetMonitorGradientView(Context context) {
        this(context, null);
    }

    public TargetMonitorGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetMonitorGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // All sizes are converted from dp to pixels once, here, and stay fixed afterwards.
        padding = DensityUtil.dp2px(context, 12);// 左右边距
        gap = DensityUtil.dp2px(this.context, 5);
        barHeight = DensityUtil.dp2px(this.context, 10);
        cornerRadius = DensityUtil.dp2px(this.context, 5);
        labelSpace = DensityUtil.dp2px(this.context, 30);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        colorBase = ContextCompat.getColor(context, AppResources.ColorRes.monitorBase);
        colorMid = ContextCompat.getColor(context, AppResources.ColorRes.monitorMid);
        colorHigh = ContextCompat.getColor(context, AppResources.ColorRes.monitorHigh);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);//默认左对齐，根据实际需求设置
        textPaint.setTextSize(DensityUtil.sp2px(context, 12));
        textPaint.setStyle(Paint.Style.FILL);


        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setTextAlign(Paint.Align.LEFT);//默认左对齐，根据实际需求设置
        bgPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setDither(true);
        gradientPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setTextAlign(Paint.Align.LEFT);//默认左对齐，根据实际需求设置
        gradientPaint.setStyle(Paint.Style.FILL);
        // Segments drawn with a null shader take this plain colour, because nothing else changes
        // gradientPaint's colour.
        gradientPaint.setColor(colorBase);
    }


    /**
     * 绑定数据
     *
     * @param upperText 上方显示的文字
     * @param lowerText 下方显示的文字
     */
    public void setTargetData(MonitorTarget target, int value, String upperText, String lowerText, int[] thresholds) {
        // Target mode uses white text on the base colour and a narrower 80dp callout than the
        // 100dp used by setMonitorData.
        textPaint.setColor((Color.WHITE));
        bgPaint.setColor(colorBase);
        barWidth = DensityUtil.dp2px(context, 80);
        this.target = target;
        this.value = value;
        this.lowerText = lowerText;
        this.upperText = upperText;
        this.thresholds = thresholds;
        // A target not listed keeps the maxValue from the previous call.
        switch (target) {
            case HEART_RATE:
                maxValue = 260;
                break;
            case BLOOD_PRESSURE:
                maxValue = 260;
                break;
            case OXYGEN:
                maxValue = 100;
                break;
            default:
                break;
        }
        // The value is clamped to the range 0 to maxValue. For example, OXYGEN with a value of 105
        // stores 100, and -3 stores 0.
        if (value < 0) {
            this.value = 0;
        } else if (value > maxValue) {
            this.value = maxValue;
        } else {
            this.value = value;
        }

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Returns early only when both measured sizes are 0. A view with one non-zero size still
        // draws.
        if (viewWidth == 0 && viewHeight == 0) {
            return;
        }
        // 设置阈值的数据监测结果
        if (thresholds != null && thresholds.length > 1) {
            // For example, with viewWidth 360, padding 36 and maxValue 260, the ratio is 288 / 260
            // ≈ 1.108 px per unit.
            float ratio = ((viewWidth - padding - padding) * 1.0f) / maxValue;
            this.ratio = ratio;
            // This order matters: drawValueMarker sets barLeft and barTop before
            // drawUpperAndLowerText uses them.
            drawGradientBar(canvas);
            drawValueMarker(canvas);
            drawUpperAndLowerText(canvas);
        } else {
            if (texts != null && texts.length > 0) {
                drawBackground(canvas);
                drawCenterMarker(canvas);
                drawTexts(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as they are, whatever the mode, so the view fills whatever size the
        // parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);//获取view在屏幕上的受测量位置的宽高
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 绑定数据
     *
     * @param text 显示的文字
     */
    public void setMonitorData(String text) {
        textPaint.setColor(0xff4d4d4d);
        bgPaint.setColor(0xffd9d9d9);
        barWidth = DensityUtil.dp2px(context, 100);
        // Clearing thresholds moves onDraw into the text branch.
        thresholds = null;
        texts = null;
        // The text is split only on the full-width comma. A comma at index 0 counts as none and
        // the whole string becomes one line. Only the first two pieces are ever drawn.
        if (text.indexOf("，") > 0) {
            texts = text.split("，");
        } else {
            texts = new String[]{text};
        }
        invalidate();
    }

    /**
     * 绘制实际值背景色块
     */
    private void drawValueMarker(Canvas canvas) {
        // The box's left edge is clamped to the range cornerRadius to viewWidth - cornerRadius -
        // barWidth. For example, with width 360, radius 15 and barWidth 240, the range is 15 to
        // 105, so a centerX of 330 gives 210, which is pulled back to 105.
        int left2 = viewWidth - cornerRadius;
        int right2 = left2 - barWidth;
        int centerX = (int) ((value * ratio) + padding);
        barLeft = centerX - (barWidth >> 1);
        if (barLeft < cornerRadius) {
            barLeft = cornerRadius;
        } else if (barLeft > right2) {
            barLeft = right2;
        }
        int right = barLeft + barWidth;
        // From the bottom of the view upwards the layout is: gap, the bar (barHeight), gap for the
        // pointer, then the box (labelSpace).
        barTop = (viewHeight - barHeight - gap - gap - labelSpace);
        int bottom = barTop + labelSpace;
        RectF rectF = new RectF(barLeft, barTop, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);

        // The pointer is a downward triangle gap pixels wide, centred on the value's x. Its tip
        // reaches the top of the bar, and it stays on centerX even when the box is clamped.
        float leftPosition = centerX - (gap >> 1);
        float rightPosition = centerX + (gap >> 1);
        float top3 = bottom + gap;
        Path path = new Path();
        path.moveTo(centerX, top3);
        path.lineTo(leftPosition, bottom);
        path.lineTo(rightPosition, bottom);
        path.lineTo(centerX, top3);
        canvas.drawPath(path, bgPaint);
    }


    /**
     * 绘制底色，即灰色
     * <p>
     * 绘制的时候，块状是充满整个view的宽度的
     */
    private void drawBackground(Canvas canvas) {
        int left = padding;
        int right = viewWidth - padding;
        int top = viewHeight - barHeight - gap;
        int bottom = top + barHeight;
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);
    }

    /**
     * 绘制带有阈值的变色色块
     */
    private void drawGradientBar(Canvas canvas) {

        int left1 = padding;
        // The first segment runs from padding to thresholds[0] and fades from the end colour to
        // the transition colour. For example, threshold 50 at ratio 1.108 gives 36 + 55.4,
        // truncated to 91.
        int right1 = (int) (left1 + ratio * thresholds[0]);
        int top = viewHeight - barHeight - gap;
        int bottom = top + barHeight;

        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so the first array
        // rounds only the left end of the bar and the second only the right end.
        float[] innerRadius = {cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius};
        float[] innerRadius2 = {0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0};
        RectF rectF = new RectF();
        LinearGradient linearGradient = new LinearGradient(left1, 0, right1, 0,
                new int[]{colorHigh, colorMid}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        Path path1 = new Path();
        rectF.left = left1;
        rectF.top = top;
        rectF.right = right1;
        rectF.bottom = bottom;
        path1.addRoundRect(rectF, innerRadius, Path.Direction.CW);
        canvas.drawPath(path1, gradientPaint);


        float ratioY = (float) (thresholds[1] - thresholds[0]);
        // Each segment starts at the previous segment's right edge, so integer truncation cannot
        // leave gaps between segments.
        int left2 = right1;
        int right2 = (int) (left2 + ratio * ratioY);
        linearGradient = new LinearGradient(left2, 0, right2, 0,
                new int[]{colorMid, colorBase}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        Path path2 = new Path();
        rectF.left = left2;
        rectF.top = top;
        rectF.right = right2;
        rectF.bottom = bottom;
        path2.addRect(rectF, Path.Direction.CW);
        canvas.drawPath(path2, gradientPaint);

        // For OXYGEN the third segment is a solid base-colour block from thresholds[1] to the
        // right padding, with the right end rounded.
        if (target == MonitorTarget.OXYGEN) {//血氧的第二阶段与第三阶段是连接在一起呈现的
            int left3 = right2;
            int right3 = viewWidth - padding;
            gradientPaint.setShader(null);
            Path path3 = new Path();
            rectF.left = left3;
            rectF.top = top;
            rectF.right = right3;
            rectF.bottom = bottom;
            path3.addRoundRect(rectF, innerRadius2, Path.Direction.CW);
            canvas.drawPath(path3, gradientPaint);
        } else {
            // The middle segment, from thresholds[1] to thresholds[2], is solid base colour
            // because the shader is cleared.
            ratioY = (float) (thresholds[2] - thresholds[1]);
            int left3 = right2;
            int right3 = (int) (left3 + ratio * ratioY);
            gradientPaint.setShader(null);
            Path path3 = new Path();
            rectF.left = left3;
            rectF.top = top;
            rectF.right = right3;
            rectF.bottom = bottom;
            path3.addRect(rectF, Path.Direction.CW);
            canvas.drawPath(path3, gradientPaint);


            // From thresholds[2] to thresholds[3] the colour fades from base to the transition
            // colour, mirroring the second segment.
            ratioY = (float) (thresholds[3] - thresholds[2]);
            int left4 = right3;
            int right4 = (int) (left4 + ratio * ratioY);
            linearGradient = new LinearGradient(left4, 0, right4, 0,
                    new int[]{colorBase, colorMid}, null, Shader.TileMode.CLAMP);
            gradientPaint.setShader(linearGradient);
            Path path4 = new Path();
            rectF.left = left4;
            rectF.top = top;
            rectF.right = right4;
            rectF.bottom = bottom;
            path4.addRect(rectF, Path.Direction.CW);
            canvas.drawPath(path4, gradientPaint);

            // The last segment always ends at the right padding, whatever the thresholds, and
            // fades up to the end colour with a rounded right end.
            int left5 = right4;
            int right5 = viewWidth - padding;
            linearGradient = new LinearGradient(left5, 0, right5, 0,
                    new int[]{colorMid, colorHigh}, null, Shader.TileMode.CLAMP);
            gradientPaint.setShader(linearGradient);
            Path path5 = new Path();
            rectF.left = left5;
            rectF.top = top;
            rectF.right = right5;
            rectF.bottom = bottom;
            path5.addRoundRect(rectF, innerRadius2, Path.Direction.CW);
            canvas.drawPath(path5, gradientPaint);
        }
    }

    /**
     * 绘制单条状态坐标标记
     */
    private void drawCenterMarker(Canvas canvas) {
        int left2 = viewWidth - cornerRadius;
        int right2 = left2 - barWidth;
        // Same geometry as drawValueMarker, but it is centred on the view. This makes the clamp
        // matter only when the view is narrower than barWidth plus two corner radii.
        int centerX = viewWidth / 2;
        barLeft = centerX - (barWidth >> 1);
        if (barLeft < cornerRadius) {
            barLeft = cornerRadius;
        } else if (barLeft > right2) {
            barLeft = right2;
        }
        int right = barLeft + barWidth;
        barTop = (viewHeight - barHeight - gap - gap - labelSpace);
        int bottom = barTop + labelSpace;
        RectF rectF = new RectF(barLeft, barTop, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);

        float leftPosition = centerX - (gap >> 1);
        float rightPosition = centerX + (gap >> 1);
        float top3 = bottom + gap;
        Path path = new Path();
        path.moveTo(centerX, top3);
        path.lineTo(leftPosition, bottom);
        path.lineTo(rightPosition, bottom);
        path.lineTo(centerX, top3);
        canvas.drawPath(path, bgPaint);
    }

    /**
     * 绘制状态色块内居中的文字
     */
    private void drawTexts(Canvas canvas) {

        Rect targetBounds = new Rect();
        String text = texts[0];
        textPaint.getTextBounds(text, 0, text.length(), targetBounds);
        int postionX;
        int postionY;

        if (texts.length == 1) {//绘制单行文案
            // The paint is left-aligned, so centring subtracts the text width. The single line's
            // baseline sits one text height above the bottom of the box.
            postionX = barLeft + (barWidth - targetBounds.width()) / 2;
            postionY = barTop + labelSpace - targetBounds.height();
            canvas.drawText(text, postionX, postionY, textPaint);
        } else {//绘制以“，”分隔的2行文案
            int space = DensityUtil.dp2px(context, 2);
            postionX = barLeft + (barWidth - targetBounds.width()) / 2;
            // Two lines: the first baseline is one text height plus 2dp below the top of the box.
            // The second adds 2dp plus its own height.
            postionY = barTop + targetBounds.height() + space;
            canvas.drawText(text, postionX, postionY, textPaint);

            text = texts[1];
            textPaint.getTextBounds(text, 0, text.length(), targetBounds);
            postionX = barLeft + (barWidth - targetBounds.width()) / 2;
            postionY += space + targetBounds.height();
            canvas.drawText(text, postionX, postionY, textPaint);
        }
    }

    /**
     * 实际数值上方，下方文字
     */
    private void drawUpperAndLowerText(Canvas canvas) {

        Rect targetBounds = new Rect();
        textPaint.getTextBounds(upperText, 0, upperText.length(), targetBounds);
        int space = DensityUtil.dp2px(context, 2);
        int postionX = barLeft + (barWidth - targetBounds.width()) / 2;
        // Same stacking as the two-line case, but the first baseline gets an extra 2dp margin.
        int postionY = barTop + targetBounds.height() + space + space;
        canvas.drawText(upperText, postionX, postionY, textPaint);

        textPaint.getTextBounds(lowerText, 0, lowerText.length(), targetBounds);
        postionX = barLeft + (barWidth - targetBounds.width()) / 2;
        postionY += targetBounds.height() + space;
        canvas.drawText(lowerText, postionX, postionY, textPaint);
    }

}
