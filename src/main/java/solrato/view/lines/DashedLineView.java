/*
 * Draws one dashed line across the view: a horizontal line along the top edge when the view is
 * wider than tall, otherwise a vertical line down the left edge. The constructor builds the paint
 * and a 9-on, 9-off dash effect. updateLine swaps in a new color, a width in dp and a dash
 * pattern, then asks for a redraw. onDraw rebuilds the path on every pass from the size recorded
 * in onSizeChanged.
 */
package solrato.view.lines;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Description: <虚线控件></>
 * * 注：继承View
 */
public class DashedLineView extends View {
    /**
     * Kept so widths given in dp can be converted to pixels with the current display density.
     */
    private Context context;

    /**
     * 虚线画笔，虚线路径，路径特效
     */
    private Paint paint;
    private Path path;
    private PathEffect pathEffect;

    /**
     * 虚线颜色
     */
    private int lineColor = 0xFFADADAD;

    /**
     * 控件宽，高
     */
    private int viewWidth;
    private int viewHeight;

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The two shorter constructors delegate here, so initPaint runs once for each instance.
     */
    public DashedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initPaint();
    }

    /**
     * Description: 初始化画笔
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        //设置虚线颜色
        paint.setColor(lineColor);
        //画笔宽度
        paint.setStrokeWidth(dpToPx(context, 1));
        //虚线路径
        path = new Path();
        //x轴方向一个段显示9个像素，接着再空9个像素
        pathEffect = new DashPathEffect(new float[]{3 * 3, 3 * 3}, 0);
    }

    /**
     * Description: 改变线条参数
     *
     * @param lineColor   线条颜色
     * @param lineWidth   线条宽度
     * @param dispInfo    短线与空格间隔格式
     */
    public void updateLine(int lineColor, float lineWidth, float[] dispInfo) {
        float[] intervals;
        // A color of 0 (fully transparent black) is treated as not given and replaced with the
        // default gray.
        if (lineColor == 0) {
            lineColor = this.lineColor;
        }
        //默认线条宽度
        if (lineWidth == 0) {
            lineWidth = 1;
        }
        //默认短线与空格间隔
        if (dispInfo == null) {
            intervals = new float[]{4, 2};
        } else {
            intervals = dispInfo;
        }
        // The new effect is only attached to the paint in onDraw, so the invalidate below is what
        // makes it visible.
        pathEffect = new DashPathEffect(intervals, 0);
        paint.setStrokeWidth(dpToPx(context, lineWidth));
        paint.setColor(lineColor);

        //通知重绘
        invalidate();
    }

    /**
     * Description: 记录控件宽，高
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Description: 绘制虚线
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 宽大于高画横线，否则画竖线
        path.reset();
        path.moveTo(0, 0);
        // A square view, where width equals height, takes the vertical branch.
        if (viewWidth > viewHeight) {
            path.lineTo(viewWidth, 0);
        } else {
            path.lineTo(0, viewHeight);
        }

        paint.setPathEffect(pathEffect);
        canvas.drawPath(path, paint);
    }

    /**
     * Description: dp转为px
     * @param context 上下文对象
     * @param dpValue  dp尺寸
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 2.75 + 0.5 = 3.25, so 3 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
