/*
 * A FrameLayout that draws its children inside a rounded rectangle, which can be outlined, and
 * paints a soft shadow behind it as a bitmap background. Every size keeps a margin of shadowRadius
 * on each side: onMeasure adds it around the children, onLayout offsets the children by it, and
 * dispatchDraw works inside the inset rectangle. onSizeChanged rebuilds the shadow bitmap through
 * updateShadowBackground and createShadowBitmap. dispatchDraw composites the children, the stroke
 * and the corner masking in an offscreen layer on each frame. The shadow shape and the clip path
 * share the cornerRadii array.
 */
package solrato.view.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.model.AppResources;

public class RoundShadowLayout extends FrameLayout {

    /**
     * Holds eight values in the order Path.addRoundRect expects: an x and y radius for top-left,
     * top-right, bottom-right, then bottom-left. The constructor sets each pair equal.
     */
    private float[] cornerRadii = new float[8];

    /**
     * Rebuilt on each dispatchDraw from clipRect. drawStroke and clipCorners read it afterwards,
     * so they must run after the reset.
     */
    private Path clipPath;
    private Paint fillPaint;

    /**
     * clipRect is refilled on every dispatchDraw. shapeRect and shapePath are scratch objects used
     * only by createShadowBitmap.
     */
    private RectF clipRect;
    private RectF shapeRect;

    private Path shapePath;
    private Paint shadowPaint;
    private int shadowColor;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;

    private Paint strokePaint;
    private int strokeColor;
    private float strokeWidth;

    public RoundShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        shadowRadius = 0;
        shadowDx = 0;
        shadowDy = 0;

        strokeWidth = 0;

        float topLeft = 0;
        float topRight = 0;
        float bottomLeft = 0;
        float bottomRight = 0;

        // Without attributes every size stays 0 and both colors keep Java's default of 0. In that
        // case no shadow background is built and no stroke is drawn.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.RoundShadowLayout);

            float radius = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_cornerRadius, 0);
            // Each corner attribute falls back to cornerRadius, which itself falls back to 0, so a
            // single cornerRadius rounds all four corners.
            topLeft = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_cornerRadiusTopLeft, radius);
            topRight = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_cornerRadiusTopRight, radius);
            bottomLeft = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_cornerRadiusBottomLeft, radius);
            bottomRight = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_cornerRadiusBottomRight, radius);

            // getDimensionPixelSize rounds the stroke width and shadow radius to whole pixels,
            // while getDimension leaves the offsets as fractional pixels.
            strokeWidth = typedArray.getDimensionPixelSize(AppResources.Styleable.RoundShadowLayout_strokeWidth, 0);
            strokeColor = typedArray.getColor(AppResources.Styleable.RoundShadowLayout_strokeColor, 0x88000000);

            shadowRadius = typedArray.getDimensionPixelSize(AppResources.Styleable.RoundShadowLayout_shadowRadius, 0);
            shadowColor = typedArray.getColor(AppResources.Styleable.RoundShadowLayout_shadowColor, 0x88757575);
            shadowDx = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_shadowDx, 0);
            shadowDy = typedArray.getDimension(AppResources.Styleable.RoundShadowLayout_shadowDy, 0);

            typedArray.recycle();
        }

        cornerRadii[0] = cornerRadii[1] = topLeft;
        cornerRadii[2] = cornerRadii[3] = topRight;
        cornerRadii[4] = cornerRadii[5] = bottomRight;
        cornerRadii[6] = cornerRadii[7] = bottomLeft;

        fillPaint = new Paint();

        clipPath = new Path();
        clipRect = new RectF();
        shapeRect = new RectF();
        shapePath = new Path();
        shadowPaint = new Paint();

        strokePaint = new Paint();
    }

    //绘制边框
    private void drawStroke(Canvas canvas) {
        // Skipped when strokeWidth is 0 or less. The stroke is drawn at twice the width because it
        // is centred on clipPath. Its outer half falls outside the layer bounds saved in
        // dispatchDraw, which leaves strokeWidth showing inside.
        if (strokeWidth > 0) {
            //首先在视图中抠除strokeWidth宽度的内容，实现中空的效果
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth * 2);
            strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, strokePaint);

            //然后在该中空区域绘制边框，且仅绘制strokeWidth宽度
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, strokePaint);
        }
    }

    //根据指定的宽高生成阴影背景
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void updateShadowBackground(int width, int height) {
        // The bitmap covers the whole view, and setting it replaces any background the layout had
        // before.
        Bitmap bitmap = createShadowBitmap(width, height, shadowRadius, shadowDx, shadowDy, shadowColor);
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    //根据指定的宽高生成阴影图片
    private Bitmap createShadowBitmap(int width, int height, float shadowRadius, float shadowDx, float shadowDy, int shadowColor) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The shape is inset by shadowRadius on every side, and by the absolute offset on both
        // ends of each axis; both sign branches do the same thing. For 200 by 100 with radius 10
        // and dy 4 the shape is (10, 14, 190, 86). Its shadow, shifted down 4 and blurred 10,
        // reaches from 8 to 100 vertically.
        shapeRect.set(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius);
        if (shadowDy > 0) {
            shapeRect.top += shadowDy;
            shapeRect.bottom -= shadowDy;
        } else if (shadowDy < 0) {
            shapeRect.top += Math.abs(shadowDy);
            shapeRect.bottom -= Math.abs(shadowDy);
        }
        if (shadowDx > 0) {
            shapeRect.left += shadowDx;
            shapeRect.right -= shadowDx;
        } else if (shadowDx < 0) {
            shapeRect.left += Math.abs(shadowDx);
            shapeRect.right -= Math.abs(shadowDx);
        }

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The shape is filled with shadowColor and its shadow uses the same color, so the body and
        // the blur read as one soft patch.
        shadowPaint.setColor(shadowColor);

        // Skipped in the layout editor, where only the flat shape is drawn.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }

        shapePath.reset();
        shapePath.addRoundRect(shapeRect, cornerRadii, Path.Direction.CW);
        canvas.drawPath(shapePath, shadowPaint);

        return output;
    }

    //对指定区域进行剪裁
    private void clipCorners(Canvas canvas) {
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        // Up to API 27, DST_IN with the rounded path keeps layer pixels only where the path covers
        // them. Later versions use DST_OUT to erase the full view rectangle minus clipPath. Either
        // way only content inside the rounded rectangle remains.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, fillPaint);
        } else {
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path out = new Path();
            out.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            out.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(out, fillPaint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clipRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);

        // The offscreen layer confines the DST_OUT and DST_IN passes to the children and the
        // stroke. Without it they would also erase the shadow background. restore composites the
        // layer back onto the canvas.
        canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);

        super.dispatchDraw(canvas);

        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);

        drawStroke(canvas);

        // Only the x radius of each corner is checked, because the y radii are equal by
        // construction. Square corners on all sides skip the masking.
        if (cornerRadii[0] != 0 || cornerRadii[2] != 0 || cornerRadii[4] != 0 || cornerRadii[6] != 0) {
            clipCorners(canvas);
        }

        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each child is placed from the top-left at shadowRadius plus its margin plus the
            // padding. Gravity and the right or bottom margins play no part, so all children start
            // at the same origin.
            int l = (int) shadowRadius + lp.leftMargin + getPaddingLeft();
            int t = (int) shadowRadius + lp.topMargin + getPaddingTop();
            int r = l + child.getMeasuredWidth();
            int b = t + child.getMeasuredHeight();
            child.layout(l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpaceUsed = 0;
        int heightSpaceUsed = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Each child is measured against the parent's spec with twice the shadow radius taken
            // off. The largest child width and height, margins included, are kept.
            int childWidthMeasureSpec = getChildMeasureSpec(
                    widthMeasureSpec - (int) shadowRadius * 2, 0, lp.width
            );
            int childHeightMeasureSpec = getChildMeasureSpec(
                    heightMeasureSpec - (int) shadowRadius * 2, 0, lp.height
            );
            measureChildWithMargins(child, childWidthMeasureSpec, 0, childHeightMeasureSpec, 0);

            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int height = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            widthSpaceUsed = Math.max(widthSpaceUsed, width);
            heightSpaceUsed = Math.max(heightSpaceUsed, height);
        }

        // The parent spec is applied to this result as resolveSize does. For a 100x40 child with
        // no margins or padding and shadowRadius 10, wrap_content gives 120x60.
        setMeasuredDimension(
                resolveSize(widthSpaceUsed + getPaddingLeft() + getPaddingRight() + (int) shadowRadius * 2, widthMeasureSpec),
                resolveSize(heightSpaceUsed + getPaddingTop() + getPaddingBottom() + (int) shadowRadius * 2, heightMeasureSpec)
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped for zero sizes and when shadowRadius is 0, so a layout without a shadow keeps
        // whatever background it already has.
        if (w > 0 && h > 0 && shadowRadius > 0) {
            updateShadowBackground(w, h);
        }
    }
}
