/*
 * Shows one bitmap scaled to the view width, with a round close button centered on its top-right
 * corner, and reports taps on that button. setImage stores the bitmap, the listener and the image
 * URL tag, then redraws. onDraw scales and draws the image, then draws the button and records its
 * hit box in closeRect. onTouchEvent compares the up position with the down position and with that
 * box before calling the listener. Nothing is drawn, and no tap is reported, until a bitmap has
 * been set and drawn once.
 */
package solrato.view.operableimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import solrato.utilpackage.DensityUtil;

/**
 * Description: 单图片可操作（item展示为占满一张图，以及点击关闭）
 * <p>
 * 注：View
 */
public class OperableImageView extends View
{
    
    private Paint bitmapPaint, circlePaint, linePaint;
    
    /**
     * Receives this view on a close tap, so it can read the image URL back with getTag.
     */
    private OnImageClickListener listener;
    
    /**
     * Box around the button's cross, rebuilt on each draw; it stays null until the first draw with
     * a bitmap.
     */
    private Rect closeRect;
    
    private Bitmap bitmap;
    
    /**
     * radius, margin and halfCross are pixel sizes from initDimens; downX and downY hold the last
     * ACTION_DOWN position.
     */
    private int viewWidth, viewHeight, radius, margin, halfCross, downX, downY;
    
    public OperableImageView(Context context)
    {
        this(context, null);
    }
    
    public OperableImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    private Context context;
    
    public OperableImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
        initDimens();
    }
    
    public void setImage(Bitmap bitmap, OnImageClickListener listener, String imageUrl)
    {
        this.bitmap = bitmap;
        this.listener = listener;
        setTag(imageUrl);
        invalidate();
    }
    
    /***
     * @description 绘制View
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (bitmap != null)
        {
            drawBitmap(canvas);
            drawCloseButton(canvas);
        }
    }
    
    /***
     * @description 测量View宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }
    
    /***
     * @description 触摸反馈事件处理，点击关闭按钮时回调监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Always returns true, so the ACTION_UP of a gesture reaches this view after it consumed
        // the ACTION_DOWN.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                downX = (int)event.getX();
                downY = (int)event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int)event.getX();
                int upY = (int)event.getY();
                // A tap counts when the finger moved at most halfCross on each axis and went down
                // within halfCross of the cross box. With halfCross 12 and a box from (1038, 33)
                // to (1062, 57), downs from (1026, 21) to (1074, 69) are accepted.
                if (closeRect != null && Math.abs(upX - downX) <= halfCross && Math.abs(upY - downY) <= halfCross && downX >= closeRect.left -
                		halfCross && downX <= closeRect.right + halfCross && downY >= closeRect.top - halfCross && downY <= closeRect.bottom +
                        halfCross)
                {
                    if (listener != null)
                    {
                        listener.onImageClick(this);
                    }
                }
                break;
        }
        return true;
    }
    
    /***
     * @description 初始化尺寸参数
     */
    private void initDimens()
    {
        radius = DensityUtil.dpToPx(context, 10f);
        margin = DensityUtil.dpToPx(context, 5f);
        halfCross = DensityUtil.dpToPx(context, 4f);
    }
    
    /***
     * @description 初始化画笔
     *
     */
    private void initPaints()
    {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setStyle(Paint.Style.FILL);
        
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(0xff000000);
        circlePaint.setStyle(Paint.Style.FILL);
        
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(0xffffffff);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(DensityUtil.dpToPx(context, 1f));
    }
    
    /***
     * @description 绘制图片
     *
     */
    private void drawBitmap(Canvas canvas)
    {
        // Scales the image so its width fills the view minus the left margin and the button
        // radius, keeping its aspect ratio: width 1080, margin 15, radius 30 and a bitmap 500 wide
        // give 1035 / 500 = 2.07.
        float scale = (viewWidth - margin - radius) * 1.0f / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The scaled copy replaces bitmap, so later draws scale that copy again with a factor near
        // 1.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The image's right edge lands at viewWidth - radius and its top at margin + radius,
        // exactly the button's center, so the button overlaps that corner.
        canvas.drawBitmap(bitmap, margin, margin + radius, bitmapPaint);
    }
    
    /***
     * @description  绘制关闭按钮
     *
     */
    private void drawCloseButton(Canvas canvas)
    {
        Point circleCenter = new Point();
        circleCenter.set(viewWidth - radius, margin + radius);
        canvas.drawCircle(circleCenter.x, circleCenter.y, radius, circlePaint);
        Point node1 = new Point();
        node1.set(circleCenter.x + halfCross, circleCenter.y - halfCross);
        Point node2 = new Point();
        node2.set(circleCenter.x - halfCross, circleCenter.y - halfCross);
        Point node3 = new Point();
        node3.set(circleCenter.x - halfCross, circleCenter.y + halfCross);
        Point node4 = new Point();
        node4.set(circleCenter.x + halfCross, circleCenter.y + halfCross);
        // The two diagonals of a square with half-side halfCross around the center form the X.
        canvas.drawLine(node2.x, node2.y, node4.x, node4.y, linePaint);
        canvas.drawLine(node1.x, node1.y, node3.x, node3.y, linePaint);
        // The hit box is that same square, with node2 as its top-left corner and node4 as its
        // bottom-right corner.
        closeRect = new Rect();
        closeRect.left = node2.x;
        closeRect.top = node2.y;
        closeRect.right = node4.x;
        closeRect.bottom = node4.y;
    }
    
    public interface OnImageClickListener
    {
        
        /***
         * @description 点击关闭按钮回调
         *
         */
        void onImageClick(View v);
    }
}
