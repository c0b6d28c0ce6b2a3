/*
 * Glide bitmap transformation that centre-crops the source to the requested output aspect ratio
 * and draws it as a rounded rectangle, with optional square corners. The bitmap pool taken in the
 * constructor supplies the target bitmap and receives it back through the returned resource.
 * setCornerFlags must be called before transform runs to square any corners; otherwise all four
 * are rounded.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornerTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float radius;
    private boolean topLeft;
    private boolean topRight;
    private boolean bottomLeft;
    private boolean bottomRight;

    public RoundedCornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * 设置四个角的直角标志（为true时该角不做圆角）
     *
     * @param topLeft     左上角
     * @param topRight    右上角
     * @param bottomLeft  左下角
     * @param bottomRight 右下角
     */
    public void setCornerFlags(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }


    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                 int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // 检查长宽来设置裁剪方式
        int bitmapWidth = 0;
        int bitmapHeight = 0;
        // Example: a 200x100 output on a 400x300 source gives rate 0.5 and a 400x200 crop. On a
        // 400x150 source the height 200 exceeds 150, so the crop becomes 150 high and 300 wide,
        // keeping the 2:1 ratio.
        if (outWidth > outHeight) {
            // 如果宽度大于高度
            float rate = (float) outHeight / (float) outWidth;
            // 裁剪源图片
            bitmapWidth = source.getWidth();
            bitmapHeight = (int) (source.getWidth() * rate);
            // 防止裁剪后的图片长宽大于原图
            if (bitmapHeight > source.getHeight()) {
                bitmapHeight = source.getHeight();
                bitmapWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float rate = (float) outWidth / (float) outHeight;
            // 裁剪源图片
            bitmapHeight = source.getHeight();
            bitmapWidth = (int) (source.getHeight() * rate);
            // 防止裁剪后的图片长宽大于原图
            if (bitmapWidth > source.getWidth()) {
                bitmapWidth = source.getWidth();
                bitmapHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }

        } else {
            // 如果宽度等于高度
            bitmapHeight = Math.min(source.getWidth(), source.getHeight());
            bitmapWidth = bitmapHeight;
        }
        // 重新调整圆角
        float radius = (this.radius * ((float) bitmapHeight / (float) outHeight));
        // Reuses a pooled bitmap of the exact size and config when one exists; otherwise a new one
        // is allocated.
        Bitmap result = bitmapPool.get(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // 求出剪切的偏移
        int x = (source.getWidth() - bitmapWidth) / 2;
        int y = (source.getHeight() - bitmapHeight) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 调整四个方向的角
        if (topLeft) {
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        if (topRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }
        if (bottomLeft) {
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wrapping the result in a BitmapResource ties it to the pool, so Glide can return it when
        // it is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
