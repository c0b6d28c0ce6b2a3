/*
 * Draws a white anti-aliased circle in the centre of the view, with a blurred shadow offset
 * downward and a thin white outline. initPaints runs once from the three-argument constructor,
 * which the other two constructors call. It builds both paints, fixes the radius at 28dp and
 * forces a software layer, and onDraw reuses those paints on every frame. onMeasure asks for the
 * diameter plus room for the blur and offset on each axis.
 */
package solrato.view.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircularShadowView extends View {
    private Paint fillPaint;
    private Paint strokePaint;
    private float radius;
    /**
     * These are dp values. They are converted to pixels with the display density before the paint
     * or the measurement uses them.
     */
    private static final float shadowRadius = 5.0f; // 模糊半径
    private static final float shadowDx = 0f; // X轴偏移
    private static final float shadowDy = 3f; // Y轴偏移
    private static final int shadowColor = Color.parseColor("#75B0CFFF"); // 阴影颜色

    public CircularShadowView(Context context) {
        this(context, null);
    }

    public CircularShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Only fillPaint carries the shadow layer, so the outline drawn after it casts no shadow
        // of its own.
        fillPaint.setShadowLayer(dpRadius, dpDx, dpDy, shadowColor);

        // 边框画笔（白色描边）
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The width is in raw pixels, not dp. The stroke is centred on the circle's edge, so half
        // of it lies outside the filled area.
        strokePaint.setStrokeWidth(2); // 描边宽度

        // 默认半径（28dp）
        radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 28,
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

        // 绘制白色描边
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 根据半径计算视图尺寸（直径加阴影范围）
        int diameter = (int) (radius * 2);
        float blur = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, shadowRadius, getResources().getDisplayMetrics()
        );
        // Each side gets the blur plus the absolute offset, rounded up. At density 2 the radius is
        // 56px and the diameter 112. The blur is 10px, so dx 0 gives extraX 10 and dy 6px gives
        // extraY 16, and the view asks for 132 by 144.
        int extraX = (int) Math.ceil(blur + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, Math.abs(shadowDx), getResources().getDisplayMetrics()
        ));
        int extraY = (int) Math.ceil(blur + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, Math.abs(shadowDy), getResources().getDisplayMetrics()
        ));
        // resolveSize keeps the wanted size for an unspecified spec, caps it at an at-most limit,
        // and takes the given size for an exact spec.
        int width = resolveSize(diameter + 2 * extraX, widthMeasureSpec);
        int height = resolveSize(diameter + 2 * extraY, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
