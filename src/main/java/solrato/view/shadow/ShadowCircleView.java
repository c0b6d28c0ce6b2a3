/*
 * Draws a circle with a transparent fill, so only its blurred shadow and a black outline show.
 * initPaints runs once from the constructor chain: it sets up both paints, fixes the radius at
 * 50dp and selects a software layer. onDraw centres both circles at the same radius, and onMeasure
 * asks for the diameter alone.
 */
package solrato.view.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ShadowCircleView extends View {
    private Paint fillPaint;
    private Paint strokePaint;
    private float radius;

    private final static float shadowRadius = 10f; // 模糊半径
    private final static float shadowDx = 0f; // X轴偏移
    private final static float shadowDy = 3f; // Y轴偏移
    private final static int shadowColor = Color.parseColor("#B0CFFF"); // 阴影颜色

    public ShadowCircleView(Context context) {
        this(context, null);
    }

    public ShadowCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // 填充画笔（透明填充）
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL);

        // 设置阴影效果（关键代码）：模糊半径按dp换算，偏移量直接使用像素值
        float dpRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, shadowRadius, getResources().getDisplayMetrics()
        );
        // 阴影颜色需非完全不透明，阴影才使用自身透明度而非画笔的透明度
        fillPaint.setShadowLayer(dpRadius, shadowDx, shadowDy, shadowColor & 0xFEFFFFFF);

        // 边框画笔（黑色描边）
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        // This is 2 raw pixels at any density, while the radius below scales with dp.
        strokePaint.setStrokeWidth(2); // 描边宽度

        // 默认半径（50dp）
        radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics()
        );

        // 设置硬件加速类型（必须软件层，否则阴影无效）
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // 绘制带阴影的填充圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        // 绘制黑色描边
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 根据半径计算视图尺寸（直径）
        int diameter = (int) (radius * 2);
        int width = resolveSize(diameter, widthMeasureSpec);
        int height = resolveSize(diameter, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
