/*
 * Shows an image and lays a crop frame over the part of the view where the bitmap is actually
 * drawn, lets the user drag or resize that frame, and cuts the framed area out of the source
 * bitmap. Each layout caches the image's on-screen bounds in cropRect and resets the frame to a
 * centred square inset from them. The frame's four edges are stored in the static CropBorder
 * constants, not in the view, so drawing, touch handling and cropping all read and write that
 * shared state. Touches are passed to CropTouchHandler, a resized frame is pushed back inside
 * cropRect on release, and getCropBitmap maps the edges back to bitmap pixels.
 */
package solrato.view.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import solrato.utilpackage.DensityUtil;

public class CropImageView extends ImageView {

    // 图片显示区域矩形
    private RectF cropRect;

    // 裁剪框外上下左右4段半透明黑色层
    private static final int SHADOW_COLOR = 0xAA000000;
    private Paint shadowPaint;

    // 矩形的颜色和宽度
    private static final int BORDER_COLOR = 0xBBF5F5F5;
    private Paint borderPaint;
    private int BORDER_WIDTH;

    // 四个角的颜色和宽度
    private static final int CORNER_COLOR = 0xFAEDEDED;
    private Paint cornerPaint;
    private int CORNER_WIDTH;
    /**
     * Length in pixels of each corner stroke, taken from 20dp. Inside drawCorners a local variable
     * has the same name, so this field is reached there as this.cornerLength.
     */
    public int cornerLength;

    private float cornerOffset;
    private float cornerSize;

    // 矩形中间横向，竖向的线的宽度和颜色
    private static final int GRID_COLOR = 0x66FFFFFF;
    private Paint gridPaint;
    private int GRID_WIDTH;

    /**
     * Position of the previous touch event. It is updated after every move, so each ACTION_MOVE
     * applies only the change since the last event, not since ACTION_DOWN.
     */
    private float lastTouchX, lastTouchY;

    public CropImageView(Context context) {
        super(context, null);
        resetDrawTool(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetDrawTool(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 缓存图片显示区域
        cropRect = getBitmapRect();
        // Because this runs on every layout, a frame the user has adjusted is replaced by the
        // default square whenever the view is laid out again.
        updateCropBorders();
    }

    /**
     * 根据图片显示区域矩形来初始化裁剪外框的位置
     */
    private void updateCropBorders() {
        // Example for a 1000x600 image area at the origin: dHeight = 500 - 300 = 200 and dWidth =
        // 600 * 0.2 = 120, so TOP = 120, BOTTOM = 480, LEFT = 320 and RIGHT = 680. That is a
        // 360-pixel square centred in the image. The portrait branch does the same with the axes
        // swapped.
        if (cropRect.width() > cropRect.height()) {
            // 横长型：宽大于高

            // 左右两侧多出的宽度
            float dHeight = cropRect.width() / 2f - cropRect.height() / 2f;
            // 向内偏移高度的1/5
            float dWidth = cropRect.height() * 0.2f;
            // 设置外框的顶部、底部、左侧、右侧位置
            CropBorder.TOP.setPosition(cropRect.top + dWidth);
            CropBorder.BOTTOM.setPosition(cropRect.bottom - dWidth);
            CropBorder.LEFT.setPosition(cropRect.left + dHeight + dWidth);
            CropBorder.RIGHT.setPosition(cropRect.right - dHeight - dWidth);
        } else {
            // 竖长型或正方形：高大于等于宽

            // 上下左右4边向内偏移宽度的1/5
            float dWidth = cropRect.width() * 0.2f;
            // 上下两侧多出的高度
            float dHeight = cropRect.height() / 2f - cropRect.width() / 2f;
            CropBorder.TOP.setPosition(cropRect.top + dHeight + dWidth);
            CropBorder.BOTTOM.setPosition(cropRect.bottom - dHeight - dWidth);
            CropBorder.LEFT.setPosition(cropRect.left + dWidth);
            CropBorder.RIGHT.setPosition(cropRect.right - dWidth);
        }
    }

    /**
     * 初始化画笔
     */
    private void resetDrawTool(Context context) {
        BORDER_WIDTH = DensityUtil.dp2px(context, 3);
        CORNER_WIDTH = DensityUtil.dp2px(context, 5);
        GRID_WIDTH = DensityUtil.dp2px(context, 1);

        shadowPaint = new Paint();
        shadowPaint.setColor(SHADOW_COLOR);
        shadowPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(BORDER_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BORDER_WIDTH);

        cornerPaint = new Paint();
        cornerPaint.setColor(CORNER_COLOR);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(CORNER_WIDTH);

        gridPaint = new Paint();
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(GRID_WIDTH);

        cornerLength = DensityUtil.dp2px(context, 20f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once a drag starts, the parent is told not to intercept, so a scrolling
                // container cannot take over the gesture. The flag is cleared again on UP or
                // CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                onTouchMove(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                onTouchUp(event.getX(), event.getY());
                return true;
        }
        // Any other action value, including multi-pointer actions, falls through to ImageView's
        // own handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shadow is drawn first so the border, corners and grid are painted over it, and all
        // of these sit above the image drawn by super.onDraw.
        drawShadow(canvas);
        drawBorder(canvas);
        drawCorners(canvas);
        drawGrid(canvas);
    }

    /**
     * 画四边的遮罩
     */
    private void drawShadow(@NonNull Canvas canvas) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();
        // Together the four rectangles cover cropRect minus the frame. Full-width strips run above
        // TOP and below BOTTOM, and side strips run between TOP and BOTTOM, so no area is darkened
        // twice.
        canvas.drawRect(cropRect.left, cropRect.top, cropRect.right, top, shadowPaint);
        canvas.drawRect(cropRect.left, top, left, bottom, shadowPaint);
        canvas.drawRect(right, top, cropRect.right, bottom, shadowPaint);
        canvas.drawRect(cropRect.left, bottom, cropRect.right, cropRect.bottom, shadowPaint);
    }

    /**
     * 画裁剪视野范围外框
     */
    private void drawBorder(@NonNull Canvas canvas) {
        canvas.drawRect(CropBorder.LEFT.getPosition(),
                CropBorder.TOP.getPosition(),
                CropBorder.RIGHT.getPosition(),
                CropBorder.BOTTOM.getPosition(),
                borderPaint);
    }

    /**
     * 画四个角的8条线
     */
    private void drawCorners(@NonNull Canvas canvas) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();
        // lengthFromCorner moves each stroke outward from the frame edge, and the local
        // cornerLength moves the stroke's start further out along that edge. Each stroke then runs
        // this.cornerLength pixels back along the edge, so every corner gets an L made of one
        // horizontal and one vertical line.
        float lengthFromCorner = (this.cornerSize - this.cornerOffset) / 2f;
        float cornerLength = lengthFromCorner + this.cornerSize / 2f;

        canvas.drawLine(left - cornerLength, top - lengthFromCorner,
                left - cornerLength + this.cornerLength, top - lengthFromCorner, cornerPaint);
        canvas.drawLine(left - lengthFromCorner, top - cornerLength,
                left - lengthFromCorner, top - cornerLength + this.cornerLength, cornerPaint);
        canvas.drawLine(right + cornerLength - this.cornerLength, top - lengthFromCorner,
                right + cornerLength, top - lengthFromCorner, cornerPaint);
        canvas.drawLine(right + lengthFromCorner, top - cornerLength,
                right + lengthFromCorner, top - cornerLength + this.cornerLength, cornerPaint);

        canvas.drawLine(left - cornerLength, bottom + lengthFromCorner,
                left - cornerLength + this.cornerLength, bottom + lengthFromCorner, cornerPaint);
        canvas.drawLine(left - lengthFromCorner, bottom + cornerLength - this.cornerLength,
                left - lengthFromCorner, bottom + cornerLength, cornerPaint);
        canvas.drawLine(right + cornerLength - this.cornerLength, bottom + lengthFromCorner,
                right + cornerLength, bottom + lengthFromCorner, cornerPaint);
        canvas.drawLine(right + lengthFromCorner, bottom + cornerLength - this.cornerLength,
                right + lengthFromCorner, bottom + cornerLength, cornerPaint);
    }

    /**
     * 画中间的横向2竖向2的线
     */
    private void drawGrid(@NonNull Canvas canvas) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();
        float o1 = (bottom - top) / 3f;
        float o2 = (right - left) / 3f;
        canvas.drawLine(left, top + o1, right, top + o1, gridPaint);
        canvas.drawLine(left, bottom - o1, right, bottom - o1, gridPaint);
        canvas.drawLine(left + o2, top, left + o2, bottom, gridPaint);
        canvas.drawLine(right - o2, top, right - o2, bottom, gridPaint);
    }

    private void onTouchDown(float xi, float yi) {
        lastTouchX = xi;
        lastTouchY = yi;
        CropTouchHandler.touchDown(xi, yi);
    }

    private void onTouchMove(float xi, float yi) {
        final float x = xi;
        final float y = yi;
        final float deltaX = x - lastTouchX;
        final float deltaY = y - lastTouchY;
        // touchMode 0 moves the whole frame, -1 ignores the drag, and any other value resizes it.
        // Both calls get cropRect as the bounds to work against.
        switch (CropTouchHandler.touchMode) {
            case 0:
                CropTouchHandler.move(deltaX, deltaY, cropRect);
                break;
            case -1:
                // do nothing
                break;
            default:
                CropTouchHandler.resize(deltaX, deltaY, cropRect);
        }
        lastTouchX = x;
        lastTouchY = y;
        invalidate();
    }

    /**
     * Only a resize is corrected here; a plain move is left alone. On each axis just one side is
     * checked: left before right, and top before bottom. The whole frame is then moved by the
     * integer offsets. Example: LEFT at -10.4 with cropRect.left at 0 gives ceil(10.4) = 11, a
     * shift of 11 pixels to the right. RIGHT at 710.6 against 700 gives floor(-10.6) = -11.
     */
    private void onTouchUp(float x, float y) {
        // 校正越出图片显示区域的裁剪框
        if (CropTouchHandler.touchMode != 0 && CropTouchHandler.touchMode != -1) {
            int offset;
            if (CropBorder.LEFT.getPosition() < cropRect.left) {
                offset = (int) Math.ceil(cropRect.left - CropBorder.LEFT.getPosition());
            } else if (CropBorder.RIGHT.getPosition() > cropRect.right) {
                offset = (int) Math.floor(cropRect.right - CropBorder.RIGHT.getPosition());
            } else {
                offset = 0;
            }

            // The vertical offset is kept apart from the horizontal one.
            int offsetY;
            if (CropBorder.TOP.getPosition() < cropRect.top) {
                offsetY = (int) Math.ceil(cropRect.top - CropBorder.TOP.getPosition());
            } else if (CropBorder.BOTTOM.getPosition() > cropRect.bottom) {
                offsetY = (int) Math.floor(cropRect.bottom - CropBorder.BOTTOM.getPosition());
            } else {
                offsetY = 0;
            }
            CropTouchHandler.move(offset, offsetY, cropRect);
            invalidate();
        }
    }

    /**
     * 获取ImageView上实际展示的bitmap的rect的值
     */
    private RectF getBitmapRect() {
        // The drawn size is the intrinsic size times the matrix scale. Negative translations are
        // clamped to 0 and the far edges to the view size, so the result covers only the visible
        // part. Example: a 400x300 drawable at scale 2 with translation (-50, 20) in a 700x700
        // view gives (0, 20, 700, 620).
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }

        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        int dW = drawable.getIntrinsicWidth();
        int dH = drawable.getIntrinsicHeight();
        int realW = Math.round(dW * scaleX);
        int realH = Math.round(dH * scaleY);
        transX = Math.max(transX, 0);
        transY = Math.max(transY, 0);
        float right = Math.min(realW + transX, getWidth());
        float bottom = Math.min(realH + transY, getHeight());
        return new RectF(transX, transY, right, bottom);
    }

    /**
     * 根据当前裁剪视野范围，去截取图片中裁剪的部分
     *
     * @return 截取后的bitmap
     */
    public Bitmap getCropBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }

        Matrix m = getImageMatrix();
        float[] values = new float[9];
        m.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        Bitmap bb = ( (BitmapDrawable) drawable ).getBitmap();

        float adjustX;
        float adjustY;
        // A negative translation means the bitmap starts left of or above the view, so its size is
        // added back when converting frame positions to bitmap coordinates.
        if (transX < 0) {
            adjustX = Math.abs(transX);
        } else {
            adjustX = 0;
        }
        if (transY < 0) {
            adjustY = Math.abs(transY);
        } else {
            adjustY = 0;
        }
        // A frame larger than the image area on an axis is clamped to cropRect. This writes to
        // CropBorder, so the frame on screen changes as well.
        if (CropBorder.getWidth() > cropRect.width()) {
            CropBorder.RIGHT.setPosition(cropRect.right);
            CropBorder.LEFT.setPosition(cropRect.left);
        }
        if (CropBorder.getHeight() > cropRect.height()) {
            CropBorder.BOTTOM.setPosition(cropRect.bottom);
            CropBorder.TOP.setPosition(cropRect.top);
        }

        // Example: scale 2, transX -50 and LEFT 150 give x = (50 + 150 - 0) / 2 = 100 bitmap
        // pixels.
        int x = (int) ( ( adjustX + CropBorder.LEFT.getPosition() - Math.max(transX, 0) ) / scaleX );
        int y = (int) ( ( adjustY + CropBorder.TOP.getPosition() - Math.max(transY, 0) ) / scaleY );
        if (x <= 0) {
            x = 0;
        }
        if (y <= 0) {
            y = 0;
        }

        int width = (int) ( CropBorder.getWidth() / scaleX );
        int height = (int) ( CropBorder.getHeight() / scaleY );
        // The result is always square, with a side equal to the smaller border dimension in bitmap
        // pixels. It is trimmed to the bitmap edge along both sides.
        int size = Math.min(width, height);
        // Example: a frame of 180x150 bitmap pixels gives size 150. If the bitmap is 400 wide and
        // x is 300, only 100 pixels remain, so size becomes 100.
        if (bb.getWidth() - x <= size) {
            size = bb.getWidth() - x;
        }
        if (bb.getHeight() - y <= size) {
            size = bb.getHeight() - y;
        }
        return Bitmap.createBitmap(bb, x, y, size, size);
    }

    /**
     * 缩放bitmap到指定的大小
     *
     * @param bitmap 原图
     * @param width  新宽度
     * @param heigth 新高度
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int width, int heigth) {
        // Each axis is scaled separately, so the aspect ratio is not kept. A 200x100 bitmap scaled
        // to 100x100 uses factors 0.5 and 1.
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // 设置缩放比例
        matrix.postScale(width / (float) w, heigth / (float) h);
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // createBitmap may return the source itself, and then it is not recycled. Otherwise the
        // source is recycled, so callers must not use the passed bitmap afterwards.
        if (bitmap.equals(bmp)) {
            return bmp;
        }
        bitmap.recycle();
        return bmp;
    }
}
