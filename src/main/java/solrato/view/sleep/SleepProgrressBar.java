/*
 * Draws a fixed-height rounded bar split into two parts whose widths are proportional to the
 * values passed to setValues: the first grows from the left edge and the second from the right.
 * The track is painted first, then the second part, then the first part on top. onMeasure supplies
 * the width and fixes the height at 10dp.
 */
package solrato.view.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import resources.R;

import solrato.utilpackage.DensityUtil;

/*
 * 睡眠进度条视图
 */
public class SleepProgrressBar extends View {

    private Paint backgroundPaint;

    private Paint firstPaint;

    private Paint secondPaint;

    private int viewWidth;

    private int barHeight;

    private int cornerRadius;

    private int firstValue = 0;

    private int secondValue = 0;

    private int totalValue = 0;

    private Context context;

    public SleepProgrressBar(Context context) {
        this(context, null);
    }

    public SleepProgrressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepProgrressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        barHeight = DensityUtil.dip2px(context, 10.0f);

        // Half the bar height gives each rounded rectangle semicircular ends.
        cornerRadius = barHeight/2;

        initPaints();
    }

    /*
     * 初始化画笔
     */
    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.sleep_bar_background));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(1.0f);
        backgroundPaint.setPathEffect(new CornerPathEffect(5.0f));

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setDither(true);
        firstPaint.setColor(ContextCompat.getColor(context, R.color.sleep_deep));
        firstPaint.setStyle(Paint.Style.FILL);
        firstPaint.setStrokeWidth(1.0f);
        firstPaint.setPathEffect(new CornerPathEffect(5.0f));

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setDither(true);
        secondPaint.setColor(ContextCompat.getColor(context, R.color.sleep_light));
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setStrokeWidth(1.0f);
        secondPaint.setPathEffect(new CornerPathEffect(5.0f));
    }

    /*
     * 设置两个条目的值
     */
    public void setValues(int first, int second) {
        firstValue = first;
        secondValue = second;
        // setValues(90, 270) gives a total of 360, which both widths are divided by.
        totalValue = first + second;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawSecondSegment(canvas);
        drawFirstSegment(canvas);

    }

    /*
     * 绘制前段
     */
    private void drawFirstSegment(Canvas canvas) {
        // A 720 px bar with 90 of 360 gives right 180. When totalValue is 0, the float division
        // yields NaN, which the int cast turns into 0, so nothing visible is drawn.
        int right = (int) (firstValue*1.0f / totalValue * viewWidth);
        RectF rect = new RectF(0, 0, right, barHeight);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, firstPaint);
    }

    /*
     * 绘制后段
     */
    private void drawSecondSegment(Canvas canvas) {
        // left is the second part's width: 270 of 360 on 720 px gives 540, so the part spans 180
        // to 720.
        int left = (int) (secondValue*1.0f / totalValue * viewWidth);
        RectF rect = new RectF(viewWidth - left, 0, viewWidth, barHeight);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, secondPaint);
    }

    /*
     * 绘制背景
     */
    private void drawBackground(Canvas canvas) {
        RectF rect = new RectF(0, 0, viewWidth, barHeight);
        // With data, the whole track takes the second color, so a pixel lost to rounding between
        // the parts never shows the empty-track color.
        if (totalValue > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, secondPaint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height is forced to barHeight whatever the spec allows; the width is the spec size.
        setMeasuredDimension(viewWidth, barHeight);
    }
}
