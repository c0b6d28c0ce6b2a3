/*
 * Draws a rounded bar split into colored segments whose widths are fractions of the view width.
 * onDraw first fills the whole bounds with the last color as a base, then lays segments left to
 * right for every ratio but the last. Any width the drawn ratios leave uncovered shows the base
 * color. onMeasure fixes the height when the parent allows.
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

public class MultiColorProgressBar extends View {
    private Paint paint;
    private float cornerRadius = 20f;  // 圆角半径
    /**
     * The last color is the base; colors[i] fills the segment for ratios[i].
     */
    private int[] colors = {Color.parseColor("#FFE5A0"), Color.parseColor("#FF6B6B"),
            Color.parseColor("#4CD964"), Color.parseColor("#FFD747"), Color.parseColor("#F5F5F5")};
    // 底板+各颜色块的比例
    private float[] ratios = {0.1f, 0.1f, 0.4f, 0.2f, 0.2f};
    private RectF bounds;

    public MultiColorProgressBar(Context context) {
        super(context);
        init();
    }

    public MultiColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        bounds.set(0, 0, width, height);
        // 先画底板（整个圆角矩形）
        paint.setColor(colors[colors.length - 1]);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        // 当前色块的起始位置
        float startX = 0;
        // 绘制各个颜色块
        for (int i = 0; i < ratios.length - 1; i++) {
            paint.setColor(colors[i]);
            float ratio = ratios[i];
            // Each segment spans width * ratio, e.g. on a 500 px view the four drawn ratios give
            // 0-50, 50-100, 100-300 and 300-400, leaving 400-500 as base.
            float endX = startX + width * ratio;
            // 如果是第一个色块，只绘制左侧圆角
            Path path = new Path();
            RectF rect = new RectF(startX, 0, endX, height);
            // Index ratios.length - 2 is the last segment drawn, so it takes the right-side
            // rounding.
            if (i == 0) {
                // 左侧圆角
                path.addRoundRect(rect,
                        new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius},
                        Path.Direction.CW);
            } else if (i == ratios.length - 2) {
                // 右侧圆角
                path.addRoundRect(rect,
                        new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0},
                        Path.Direction.CW);
            } else {
                // 中间色块不需要圆角
                path.addRect(rect, Path.Direction.CW);
            }

            canvas.drawPath(path, paint);
            startX = endX;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 40 raw pixels: resolveSize returns it under UNSPECIFIED, the smaller
        // of it and the spec size under AT_MOST, and the spec size under EXACTLY. Width is always
        // the spec size.
        int defaultHeight = 40;  // 默认高度
        int width = resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }
}
