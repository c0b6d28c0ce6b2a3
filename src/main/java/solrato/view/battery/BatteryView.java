/*
 * Draws a small battery icon: a rounded outline of dpToPx(22) by dpToPx(10) pixels anchored to the
 * bottom-left of the view, a terminal nub to its right, and a fill whose width follows level.
 * onMeasure records the spec sizes in width and height, which onDraw needs before drawing
 * anything; setElectricity updates level and invalidates.
 */
package solrato.view.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.AppResources;

import solrato.utilpackage.DensityUtil;

public class BatteryView extends View {
    private int height;
    private int width;
    private Paint borderPaint;
    /**
     * Percentage of the inner width to fill; starts full.
     */
    private int level = 100;
    private Paint fillPaint;
    private int bodyWidth;
    private int bodyHeight;
    private Context context;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void drawBorder(Canvas canvas) {
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        int curve = DensityUtil.dpToPx(context, 2);//圆角弧度
        int top = height - bodyHeight;//电池体顶部位置
        RectF oval = new RectF(1, top, bodyWidth, height - 1);
        canvas.drawRoundRect(oval, curve, curve, borderPaint);
        //画活口
        borderPaint.setColor(0xCC505050);
        borderPaint.setStyle(Paint.Style.FILL);
        RectF roundRectF = new RectF();
        // The nub sits half a corner radius past the body's right edge and is dpToPx(1) wide and
        // dpToPx(4) tall.
        roundRectF.left = bodyWidth + curve / 2;
        // height - top equals bodyHeight, so this is bodyHeight / 2 - 1 below the body's top.
        // Example: a 20 px body gives 9.
        roundRectF.top = top + (height - top) / 2 - 1;
        roundRectF.right = roundRectF.left + DensityUtil.dpToPx(context, 1);
        roundRectF.bottom = roundRectF.top + DensityUtil.dpToPx(context, 4);
        canvas.drawRoundRect(roundRectF, 1, 1, borderPaint);
    }

    private void drawLevel(Canvas canvas) {
        int left = DensityUtil.dpToPx(context, 1) + 1;//电量左边框的位置
        int top = height - bodyHeight + DensityUtil.dpToPx(context, 1);//电量的上边框位置
        // Integer math: if dpToPx(1) is 2 and bodyWidth is 44, level 50 gives (44 - 2) * 50 / 100
        // = 21, while left is 3.
        int right = (bodyWidth - DensityUtil.dpToPx(context, 1)) * level / 100;//电量的右边框位置
        int bottom = height - 1 - DensityUtil.dpToPx(context, 1);//电量的下边框位置
        Rect rect = new Rect(left, top, right, bottom);
        canvas.drawRect(rect, fillPaint);
    }

    private void initPaints() {
        bodyWidth = DensityUtil.dpToPx(context, 22);
        // Body size is converted once here; drawBorder and drawLevel derive every position from it
        // and the view height.
        bodyHeight = DensityUtil.dpToPx(context, 10);

        //画边框
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStrokeWidth(1);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.batteryLevel));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width == 0 || height == 0) {
            return;
        }
        // The fill is painted first so the outline stays on top of it; a level of 0 or below skips
        // the fill.
        if (level > 0) {
            drawLevel(canvas);
        }
        drawBorder(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are kept regardless of mode; onDraw skips drawing while either is 0.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setElectricity(int electricity) {
        // Values above 100 are ignored and keep the previous level, but the view still
        // invalidates; negative values are stored.
        if (electricity <= 100) {
            level = electricity;
        }
        invalidate();
    }

}
