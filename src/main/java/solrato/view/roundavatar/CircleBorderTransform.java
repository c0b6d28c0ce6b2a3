/*
 * Glide bitmap transformation that cuts the centre square out of a bitmap and draws it as a circle
 * into a pooled bitmap. It then strokes a ring just inside the circle's edge. The border width is
 * converted to pixels once in the constructor with the system display metrics. The stroke paint is
 * built there as well and reused for every transform.
 */
package solrato.view.roundavatar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 给圆形头像添加描边
 * (圆形图片变换,并且给圆形图片加入边框)
 */
public class CircleBorderTransform extends BitmapTransformation {

    /**
     * The border width in pixels. It also shrinks the cropped square by half its value.
     */
    private final float borderWidth;
    private final Paint borderPaint;

    public CircleBorderTransform() {
        // No border: the width is 0 and the colour is 0, which is fully transparent.
        this(0, 0);
    }

    public CircleBorderTransform(float borderWidth, int borderColor) {
        this(TypedValue.COMPLEX_UNIT_DIP, borderWidth, borderColor);// 设置单位，默认为DIP
    }

    public CircleBorderTransform(int unit, float borderWidth, int borderColor) {
        // Resources.getSystem() supplies the metrics because no Context is held, e.g. 2 dp at
        // density 2 gives 4 px.
        this.borderWidth = TypedValue.applyDimension(unit, borderWidth, Resources.getSystem().getDisplayMetrics());

        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }



    /**
     * 对Bitmap 判空后裁剪为圆形并绘制边框
     *
     * @param pool
     * @param toTransform
     * @return
     */
    private Bitmap circleCrop(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }
        // Example: a 200x100 source with a 4 px border gives size (int)(100 - 2) = 98, x = (200 -
        // 98) / 2 = 51 and y = 1, so the middle 98x98 square is cut out.
        final int size = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight()) - (borderWidth / 2));
        final int x = (toTransform.getWidth() - size) / 2;
        final int y = (toTransform.getHeight() - size) / 2;
        final Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);


        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The shader clamps to the square, so the circle fills with the cropped image. The corners
        // outside it stay transparent in the ARGB_8888 result.
        canvas.drawCircle(r, r, r, paint);

        //绘制边框
        if (borderPaint != null) {
            // The stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap. With r = 49 and a 4 px width, it covers 47 ± 2,
            // from 45 to 49.
            final float borderRadius = r - (borderWidth / 2);
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,@NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used here, so the result size comes only from the
        // source's shorter side.
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {

    }
}
