/*
 * Draws a white circle with a blurred shadow and a 2px white outline. The shadow settings and the
 * radius are read once from the ShadowCircleView2 attributes in the constructor. The attributes
 * must be read before initPaints, because initPaints bakes shadowColor, shadowRadius and the
 * offsets into fillPaint's shadow layer, and later changes to those fields would not reach the
 * paint. onDraw centres the circle, and onMeasure asks only for its diameter.
 */
package solrato.view.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.model.AppResources;

/**
 * Same white circle as FixedShadowCircleView, but configured through attributes. Dimension attributes
 * arrive already in pixels. The blur default of 10 and dy default of 8 are raw pixels, while the
 * radius default of 50 is converted from dp.
 */
public class StyledShadowCircleView extends View {
    private Paint fillPaint;
    private Paint strokePaint;

    private int shadowColor;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;

    private float radius;

    public StyledShadowCircleView(Context context) {
        this(context, null);
    }

    public StyledShadowCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledShadowCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing defStyleAttr lets a theme style supply values. Anything neither the layout nor
        // that style sets falls back to the defaults below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.ShadowCircleView2, defStyleAttr, 0);
        shadowColor = typedArray.getColor(AppResources.Styleable.ShadowCircleView2_shadowColor, Color.parseColor("#B0CFFF"));
        shadowRadius = typedArray.getDimension(AppResources.Styleable.ShadowCircleView2_shadowRadius, 10); // 模糊半径
        shadowDx = typedArray.getDimension(AppResources.Styleable.ShadowCircleView2_shadowDx, 0); // X轴偏移
        shadowDy = typedArray.getDimension(AppResources.Styleable.ShadowCircleView2_shadowDy, 8); // Y轴偏移

        radius = typedArray.getDimension(AppResources.Styleable.ShadowCircleView2_radius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        // Recycled before initPaints, which uses only the fields copied out above.
        typedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        // 填充画笔（白色填充）
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        // 设置阴影效果（关键代码）
        fillPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

        // 边框画笔（白色描边）
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2); // 描边宽度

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
        // 根据半径计算视图尺寸（直径）
        int diameter = (int) (radius * 2);
        // With the default radius at density 2 the view wants 200 by 200. No room is added for the
        // blur or the offset.
        int width = resolveSize(diameter, widthMeasureSpec);
        int height = resolveSize(diameter, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
