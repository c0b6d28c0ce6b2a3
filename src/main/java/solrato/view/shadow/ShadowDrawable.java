/*
 * A Drawable that paints a rounded rectangle or a circle, filled with a solid color or a
 * horizontal gradient, over a blurred shadow from a paint shadow layer. ShadowDrawableBuilder
 * collects shape, colors, corner radius and shadow settings with defaults, then builds through the
 * private constructor. The static apply methods wrap the builder, switch the target view to a
 * software layer and install the result as its background. setBounds must run before draw, because
 * it computes the shape rectangle that draw uses. All sizes are plain pixels.
 */
package solrato.view.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {
    /**
     * draw treats any value other than SHAPE_RECT as a circle, so SHAPE_OVAL gives a circle, not
     * an ellipse.
     */
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_OVAL = 2;

    private Paint fillPaint;
    private Paint shadowPaint;
    private RectF shapeBounds;
    private int shape;
    /**
     * The array is kept as passed, not copied, so later changes to the caller's array show on the
     * next draw.
     */
    private int[] colors;
    private int cornerRadius;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;

    private ShadowDrawable(int shape, int[] colors, int cornerRadius, int shadowColor,
                           int shadowRadius, int shadowDx, int shadowDy) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // The shadow settings are fixed here. Later, only setAlpha and setColorFilter change
        // shadowPaint.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    public static void applyShadow(View v, int cornerRadius,
                                   int shadowColor,
                                   int shadowRadius,
                                   int shadowDx,
                                   int shadowDy) {
        // Leaves the builder's default single transparent fill color and rectangle shape, so only
        // the shadow settings differ from the defaults.
        Drawable shadowDrawable = new ShadowDrawableBuilder()
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(shadowDx)
                .setDy(shadowDy)
                .build();
        View contentView = v;
        // 阴影需要软件绘制层
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(contentView, shadowDrawable);
    }

    public static void applySolidColorShadow(View v, int solidColor, int cornerRadius,
                                             int shadowColor,
                                             int shadowRadius,
                                             int shadowDx,
                                             int shadowDy) {
        // Sets one solid fill color and keeps the default rectangle shape.
        Drawable shadowDrawable = new ShadowDrawableBuilder()
                .setSolidColor(solidColor)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(shadowDx)
                .setDy(shadowDy)
                .build();
        View contentView = v;
        // 阴影需要软件绘制层
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(contentView, shadowDrawable);
    }

    public static void applyShapeShadow(View v,
                                        int shape,
                                        int solidColor,
                                        int cornerRadius,
                                        int shadowColor,
                                        int shadowRadius,
                                        int shadowDx,
                                        int shadowDy) {
        // The shape is passed as given: any value other than SHAPE_RECT draws a circle.
        Drawable shadowDrawable = new ShadowDrawableBuilder()
                .setShape(shape)
                .setSolidColor(solidColor)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(shadowDx)
                .setDy(shadowDy)
                .build();
        View contentView = v;
        // 阴影需要软件绘制层
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(contentView, shadowDrawable);
    }


    /**
     * Accepts any drawable, for example one built directly with ShadowDrawableBuilder. Only the
     * layer type is changed before it is set as the background.
     */
    public static void applyDrawable(View v, Drawable drawable) {
        // 阴影需要软件绘制层
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(v, drawable);
    }


    public static void applyGradientShadow(View v, int[] colors, int cornerRadius,
                                           int shadowColor,
                                           int shadowRadius,
                                           int shadowDx,
                                           int shadowDy) {
        // A one-entry array draws a solid fill; two or more entries give a left-to-right gradient.
        // The array is stored, not copied.
        Drawable shadowDrawable = new ShadowDrawableBuilder()
                .setColors(colors)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setDx(shadowDx)
                .setDy(shadowDy)
                .build();
        View contentView = v;
        // 阴影需要软件绘制层
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(contentView, shadowDrawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Colors are applied to fillPaint on every draw. A gradient shader is rebuilt each time
        // from the left edge to the right edge of shapeBounds at a constant y, so the color varies
        // only horizontally. With a null array, fillPaint keeps whatever color it already has.
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                fillPaint.setShader(new LinearGradient(shapeBounds.left, shapeBounds.height() / 2f,
                        shapeBounds.right, shapeBounds.height() / 2f,
                        colors, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow shape is drawn first so the fill, with the same geometry, is painted over it.
        if (shape == SHAPE_RECT) {
            canvas.drawRoundRect(shapeBounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(shapeBounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The circle is centred and its radius is half the smaller side, so bounds of 164 by
            // 64 give a radius of 32.
            canvas.drawCircle(shapeBounds.centerX(), shapeBounds.centerY(), Math.min(shapeBounds.width(), shapeBounds.height()) / 2f, shadowPaint);
            canvas.drawCircle(shapeBounds.centerX(), shapeBounds.centerY(), Math.min(shapeBounds.width(), shapeBounds.height()) / 2f, fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Inset by shadowRadius on each side, then shifted back by the offset so the shadow, drawn
        // at plus dx and dy, sits evenly in the bounds. For bounds 0,0,200,100 with radius 18 and
        // dy 4, the shape is (18, 14, 182, 78) and its shadow lies at (18, 18, 182, 82). It is
        // recreated on every bounds change.
        shapeBounds = new RectF(left + shadowRadius - shadowDx, top + shadowRadius - shadowDy
                , right - shadowRadius - shadowDx, bottom - shadowRadius - shadowDy);
    }


    /**
     * Each setter returns the builder for chaining. build can be called repeatedly and makes a new
     * drawable from the current values each time.
     */
    public static class ShadowDrawableBuilder {

        private int[] colors;
        private int dx = 0;

        private int dy = 0;
        /**
         * 1 equals SHAPE_RECT, so the defaults give a rectangle with 12px corners, an 18px blur,
         * no offset and the shadowColor below.
         */
        private int shape = 1;
        private int cornerRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;

        public ShadowDrawableBuilder() {
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, cornerRadius, shadowColor,
                    shadowRadius, dx, dy);
        }

        public ShadowDrawableBuilder setSolidColor(int color) {
            // Writes into the first slot of whichever array is current. Before setColors this sets
            // the solid fill; after setColors it overwrites the caller's first gradient color.
            colors[0] = color;
            return this;
        }

        public ShadowDrawableBuilder setColors(int[] colors) {
            // Replaces the array. A later setSolidColor writes into this array.
            this.colors = colors;
            return this;
        }


        public ShadowDrawableBuilder setDx(int dx) {
            this.dx = dx;
            return this;
        }

        public ShadowDrawableBuilder setDy(int dy) {
            this.dy = dy;
            return this;
        }

        public ShadowDrawableBuilder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public ShadowDrawableBuilder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public ShadowDrawableBuilder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public ShadowDrawableBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }
}
