/*
 * Captures a handwritten signature from touch input and exports it as an image. onSizeChanged
 * allocates an offscreen bitmap filled with backColor. Touch events build a smoothed path on DOWN
 * and MOVE and commit it into that bitmap on UP. onDraw shows the bitmap with the live path on
 * top. The bitmap only exists after the first layout, so clear, onDraw, saving and getBaseString
 * depend on that having happened. Exports go to a PNG file or a Base64 string, optionally trimmed
 * by cropBitmap, or come from the view's drawing cache. Listeners are told about touches, edits
 * and clears.
 */
package solrato.view.autograph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import app.log.AppLog2;

public class HandwrittenSignatureView extends View {
    private final Paint paint = new Paint();
    private Bitmap signatureBitmap;
    private Canvas bitmapCanvas;
    private final Path path = new Path();
    /**
     * End point of the last accepted move; it is the control point of the next curve segment.
     */
    private float lastX, lastY;

    private Context context;

    //定义签字板是否被触摸过
    private boolean isTouched = false;

    //画笔起入点观察者接口
    private TouchListener touchListener;


    //初始化属性
    private int paintWidth = 10;
    private int penColor = Color.BLACK;
    private int backColor = Color.WHITE;


    private SignatureChangedListener changeListener;

    public HandwrittenSignatureView(Context context) {
        super(context);
        init(context);
    }

    public HandwrittenSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public HandwrittenSignatureView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Finds the first pixel that differs exactly from backColor on each side, then pads by
     * borderWidth, clamped to the bitmap. Anti-aliased edges count as ink. An all-background
     * bitmap leaves every bound at 0, so only the top-left corner plus the border is kept. If
     * backColor changed after the fill, nothing matches and no trimming happens.
     */
    private Bitmap cropBitmap(Bitmap srcBitmap, int borderWidth) {

        // 原始图片边框像素颜色
        final int orginBorderColor = backColor;
        // 边界扫描
        int trimmedRegionLeft = 0, trimmedRegionTop = 0, trimmedRegionBottom = 0, trimmedRegionRight = 0;

        // 查找上边界
        int width = srcBitmap.getWidth();
        final int height = srcBitmap.getHeight();

        // One reusable row buffer of width pixels for the top and bottom scans; the left and right
        // scans replace it with a column buffer of height pixels.
        int[] pixels = new int[width];
        boolean breakFlag = false;
        for (int y = 0; y < height; y++) {
            srcBitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0, len = width; x < len; x++) {
                if (pixels[x] != orginBorderColor) {
                    trimmedRegionTop = y;
                    breakFlag = true;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }
        // 扫描下边界

        breakFlag = false;
        for (int y = height - 1; y >= 0; y--) {
            srcBitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0, len = width; x < len; x++) {
                if (pixels[x] != orginBorderColor) {
                    breakFlag = true;
                    trimmedRegionBottom = y;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }

        // 扫描左边界
        pixels = new int[height];
        breakFlag = false;
        for (int x = 0; x < width; x++) {
            // A stride of 1 with a 1-pixel-wide region packs one column, top to bottom, into
            // pixels.
            srcBitmap.getPixels(pixels, 0, 1, x, 0, 1, height);
            for (int y = 0, len = height; y < len; y++) {
                if (pixels[y] != orginBorderColor) {
                    breakFlag = true;
                    trimmedRegionLeft = x;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }

        // 扫描右边界

        breakFlag = false;
        for (int x = width - 1; x > 0; x--) {
            srcBitmap.getPixels(pixels, 0, 1, x, 0, 1, height);
            for (int y = 0, len = height; y < len; y++) {
                if (pixels[y] != orginBorderColor) {
                    breakFlag = true;
                    trimmedRegionRight = x;
                    break;
                }
            }
            if (breakFlag) {
                break;
            }
        }
        // 相减取中间块
        if (borderWidth < 0) {
            borderWidth = 0;
        }
        trimmedRegionLeft = (trimmedRegionLeft - borderWidth < 0) ? 0 : trimmedRegionLeft - borderWidth;
        trimmedRegionTop = (trimmedRegionTop - borderWidth < 0) ? 0 : trimmedRegionTop - borderWidth;
        trimmedRegionRight = (trimmedRegionRight + borderWidth > width - 1) ? width - 1 : trimmedRegionRight + borderWidth;
        trimmedRegionBottom = (trimmedRegionBottom + borderWidth > height - 1) ? height - 1 : trimmedRegionBottom + borderWidth;
        // Width is right minus left plus one, so the right and bottom bound lines are included.
        // Example: ink spans x 20..120 with border 10, giving x 10 and width 121, which covers
        // columns 10..130.
        return Bitmap.createBitmap(srcBitmap, trimmedRegionLeft, trimmedRegionTop, trimmedRegionRight - trimmedRegionLeft + 1, trimmedRegionBottom - trimmedRegionTop + 1);
    }

    private void startStroke(MotionEvent event) {
        path.reset();
        final float x = event.getX();
        final float y = event.getY();

        lastX = x;
        lastY = y;

        //初始化第一点数据，路径的起始点
        path.moveTo(x, y);
    }

    private void continueStroke(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        final float smoothX = lastX;
        final float smoothY = lastY;

        float dx = Math.abs(x - smoothX);
        float dy = Math.abs(y - smoothY);

        // Moves under 3 px on both axes are ignored and lastX/lastY stay put, so small jitters add
        // up until one axis passes the threshold.
        if (dx >= 3 || dy >= 3) {

            // 计算当前点与上一点的中间点
            final float mx = (x + smoothX) / 2;
            final float my = (y + smoothY) / 2;

            // 以上一点为控制点，用二次贝塞尔曲线连到中间点
            path.quadTo(smoothX, smoothY, mx, my);

            lastX = x;
            lastY = y;
        }
    }

    /**
     * 清空画布
     */
    public void clear() {
        // Does nothing before the first layout, since bitmapCanvas is created in onSizeChanged.
        if (bitmapCanvas != null) {
            isTouched = false;
            if (changeListener != null) {
                changeListener.onCleared();
            }
            paint.setColor(penColor);
            // CLEAR mode wipes the bitmap to transparent, then the next call fills it with the
            // current backColor, which is also the colour cropBitmap later treats as empty.
            bitmapCanvas.drawColor(backColor, PorterDuff.Mode.CLEAR);
            bitmapCanvas.drawColor(backColor);
            paint.setColor(penColor);
            invalidate();
        }
    }

    /**
     * 初始化相关参数值
     */
    public void init(Context context) {
        this.context = context;

        paint.setAntiAlias(true); //开启反锯齿模式
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paintWidth); //设置画笔的宽度
        paint.setColor(penColor); //设置画笔颜色

    }

    public void saveToFile(String file) throws IOException {
        saveToFileMaybeCropped(file, false, 0);
    }

    public void saveToFileMaybeCropped(String filePath, boolean isCropNeeded, int borderWidth) throws IOException {
        Bitmap bitmap = isCropNeeded ? cropBitmap(signatureBitmap, borderWidth) : signatureBitmap;
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        // The quality argument of 100 has no effect on PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byte1=baos.toByteArray();//转换成byte
        String string=Arrays.toString(byte1);//转换为String
        AppLog2.log("\u8f6c\u6362\u6210String----"+string);
        if (byte1 != null) {
            File file = new File(filePath);

            // Any existing file at the path is deleted and rewritten with the PNG bytes; the
            // finally block closes the stream even if the write throws.
            if (file.exists()) {
                file.delete();
            }

            OutputStream out = new FileOutputStream(file);
            try {
                out.write(byte1);
            } finally {
                out.close();
            }
        }

    }
    public String getBaseString() {
        // Always crops with a 10 px border; Base64.DEFAULT inserts line breaks into the encoded
        // text.
        Bitmap bitmap = cropBitmap(signatureBitmap, 10);
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byte1=baos.toByteArray();//转换成byte

        String someBase64String = Base64.encodeToString(byte1, Base64.DEFAULT);//将byte转换成64format
        return someBase64String;
    }
    public Bitmap getBitMap(){
        // Renders the view as it is currently drawn, including any stroke not yet committed, into
        // the drawing cache; returns null when no cache could be built.
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap cache = getDrawingCache();
        Bitmap bmp = (cache == null) ? null : Bitmap.createBitmap(cache);
        setDrawingCacheEnabled(false);
        return bmp;
    }
    public TouchListener getTouch(){
        return this.touchListener;
    }

    public boolean getTouched(){
        return this.isTouched;
    }
    /**
     * 重写绘制事件
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(signatureBitmap, 0, 0, paint);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fresh bitmap is created on every size change, so earlier ink is discarded and
        // isTouched resets without notifying changeListener.
        signatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(signatureBitmap);
        bitmapCanvas.drawColor(backColor);
        isTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch listener gets true on every event, then also false on each MOVE, after the
        // edit listener.
        if (touchListener!=null){
            touchListener.onTouchStateChanged(true);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(event);
                break;

            case MotionEvent.ACTION_MOVE:
                isTouched = true;
                if (changeListener != null) {
                    changeListener.onSignatureChanged();
                }
                if (touchListener!=null){
                    touchListener.onTouchStateChanged(false);
                }
                continueStroke(event);
                break;

            case MotionEvent.ACTION_UP:
                // Committing on UP moves the stroke into the bitmap so the path can be reset for
                // the next stroke.
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
        }

        invalidate();
        // Returning true consumes ACTION_DOWN, which Android requires to keep delivering the rest
        // of the gesture.
        return true;
    }

    public void setBackColor(@ColorInt int color) {
        // Only stored here; it takes effect when clear or onSizeChanged next fills the bitmap.
        backColor = color;
    }

    public void setPaintWidth(int width){
        // Non-positive widths fall back to 10; the same paint draws both the live path and the
        // committed stroke.
        paintWidth = ((width > 0) ? width : 10);
        paint.setStrokeWidth(paintWidth);
    }

    public void setPenColor(int color) {
        penColor = color;
        paint.setColor(color);
    }

    public void setSignatureChangedListener(SignatureChangedListener listener) {
        changeListener = listener;
    }

    public void setTouch(TouchListener listener) {
        touchListener = listener;
    }

    public static interface SignatureChangedListener {
        void onSignatureChanged();
        void onCleared();
    }
    //画笔起入点观察者接口
    public interface TouchListener{
        void onTouchStateChanged(boolean init);
    }

}
