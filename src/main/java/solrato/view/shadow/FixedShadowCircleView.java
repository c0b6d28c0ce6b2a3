/*
 * Draws the same white circle with a blurred downward shadow and a 2px white outline as
 * CircularShadowView, but with a fixed 50dp radius, a 10dp blur and an 8dp downward offset. The
 * constructors end in initPaints, which sets up both paints once and switches to a software layer.
 * onDraw centres the circle in whatever size onMeasure and the parent settle on.
 */
package solrato.view.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class FixedShadowCircleView extends View {

    private Paint fillPaint;
    private Paint strokePaint;
    private float radius;

    private final static float shadowRadius = 10f; // 模糊半径
    private final static float shadowDx = 0f; // X轴偏移
    private final static float shadowDy = 8f; // Y轴偏移
    private final static int shadowColor = Color.parseColor("#B0CFFF"); // 阴影颜色

    public FixedShadowCircleView(Context context) {
        this(context, null);
    }

    public FixedShadowCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedShadowCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // 填充画笔（白色填充）
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        // 设置阴影效果（关键代码）
        float dpRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, shadowRadius, getResources().getDisplayMetrics()
        );
        float dpDx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, shadowDx, getResources().getDisplayMetrics()
        );
        float dpDy = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, shadowDy, getResources().getDisplayMetrics()
        );
        // The blur and both offsets were converted from dp just above, so the shadow scales with
        // density. At density 2 it blurs 20px and drops 16px.
        fillPaint.setShadowLayer(dpRadius, dpDx, dpDy, shadowColor);

        // 边框画笔（白色描边）
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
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
        // Integer division truncates, so an odd width of 201 puts the centre at 100.
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        // 绘制带阴影的填充圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        // 绘制白色描边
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
