/*
 * Paints a horizontal strip of equal-width bars, one per entry of values, each filled with the
 * color that entry indexes in colors. setData swaps in a new array, sets barCount to its length
 * and invalidates; onDraw paints a rounded background, then the bars left to right.
 */
package solrato.view.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BarChartView extends View {

    private Paint paint;
    private RectF bounds;
    /**
     * setData keeps this equal to values.length; 30 matches the default array.
     */
    private int barCount = 30; // 条形块数量
    private float cornerRadius = 10; // 圆角大小
    private int[] colors = {Color.parseColor("#E9F0FD"), Color.parseColor("#91F3C4"),
            Color.parseColor("#FDDC9F"), Color.parseColor("#FD9489")}; // 底部颜色列表
    /**
     * Each entry indexes colors, so it must be 0 to 3.
     */
    private int[] values = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // 存储每个条形块的值


    public BarChartView(Context context) {
        super(context);
        init();
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }


    /**
     * 初始化
     */
    private void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 绘制底部
        bounds.set(0, 0, width, height);
        // The base is painted in colors[0] and again in the last value's color, so it shows the
        // last bar's color unless the array is empty.
        paint.setColor(colors[0]);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        if (values.length > 0) {
            paint.setColor(colors[values[values.length - 1]]);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }

        // 绘制条形块
        float barWidth = width * 1.0f / barCount;
        // Bars are width / barCount wide, e.g. 300 px over 30 bars gives 10 px each.
        float left = 0;
        for (int i = 0; i < barCount; i++) {
            // 绘制条形块
            paint.setColor(colors[values[i]]);
            Path path = new Path();
            RectF rect = new RectF(left, 0, left + barWidth, height);
            if (i == 0) {
                // Radii are x/y pairs for top-left, top-right, bottom-right, bottom-left, so the
                // first bar rounds only its left corners and the last only its right.
                path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}, Path.Direction.CW);
            } else if (i == barCount - 1) {
                path.addRoundRect(rect, new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0}, Path.Direction.CW);
            } else {
                path.addRect(rect, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);


            left += barWidth;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setData(int[] values) {
        this.values = values;
        barCount = values.length;
        invalidate();
    }
}
