/*
 * Glide bitmap transformation that centre-crops the source to the requested size and then paints
 * it into a pooled bitmap as a rounded rectangle. A stroked border is added when one is given. The
 * corner radius and any border width are converted to pixels with the system display metrics when
 * the objects are built. BorderSpec only carries the border width and colour into the constructor,
 * which turns them into a paint or leaves the paint null.
 */
package solrato.view.roundavatar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角图片变换
 */

public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * The corner radius in pixels, used for both the x and y radius.
     */
    private final float radius;
    /**
     * Null when no BorderSpec was given, which makes roundCrop skip the border.
     */
    private final Paint borderPaint;

    public RoundedCornersTransform(float radius) {
        // The radius is taken in dp, with no border.
        this(TypedValue.COMPLEX_UNIT_DIP, radius, null);
    }

    public RoundedCornersTransform(int unit, float radius) {
        this(unit, radius, null);
    }

    public RoundedCornersTransform(int unit, float radius, BorderSpec borderSpec) {
        // Example: 8 dp at density 2 gives 16 px. Resources.getSystem() is used because no Context
        // is held.
        this.radius = TypedValue.applyDimension(unit, radius, Resources.getSystem().getDisplayMetrics());
        if (borderSpec != null) {
            borderPaint = new Paint();
            borderPaint.setDither(true);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(borderSpec.borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderSpec.borderWidth);
        } else {
            borderPaint = null;
        }


    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // The output keeps the source's size, which is already the cropped size. The clamped
        // shader fills the rounded shape with the image, and the cut corners stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //绘制边框
        if (borderPaint != null) {
            // The stroke is centred on the bitmap's edge, so only its inner half falls inside the
            // bitmap and shows.
            canvas.drawRoundRect(rectF, radius, radius, borderPaint);
        }
        return result;


    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Example: a radius of 16 px gives the class name followed by "16". The border takes no
        // part in this id.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Centre-crop runs first, so the rounding is applied to a bitmap already sized outWidth by
        // outHeight.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    //圆角边框类
    public static class BorderSpec {
        private final float borderWidth;
        private final int borderColor;

        public BorderSpec(float borderWidth, int borderColor) {
            this(TypedValue.COMPLEX_UNIT_DIP, borderWidth, borderColor);
        }

        public BorderSpec(int unit, float borderWidth, int borderColor) {
            // The width is stored already converted to pixels, so the transform's constructor uses
            // it directly as the stroke width.
            this.borderWidth = TypedValue.applyDimension(unit, borderWidth, Resources.getSystem().getDisplayMetrics());
            this.borderColor = borderColor;
        }
    }


}
