/*
 * Shows a picture with a movable, resizable crop box over it and returns the boxed region at the
 * bitmap's own resolution. loadImageAsync decodes and rotates on a background thread, then sets
 * the bitmap on the UI thread; the next onDraw with needsLayout set fits the image into the view
 * and places the first box. Touch drags move the box or, from a corner handle, resize it, clamped
 * to the image's shown rectangle, and handles and shadows are rebuilt from cropBounds.
 * getSubBitmap maps the box back to bitmap pixels and then drops the source, so drawing stops
 * until another load.
 */
package solrato.view.imageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.log.AppLog2;

/**
 * 图片裁切控件
 */
public class ImageCropView extends ImageView{
    /**
     * Written on the loader thread, read on the UI thread; null means there is nothing to draw or
     * crop.
     */
    private Bitmap sourceBitmap = null;   //原图
    private Bitmap croppedBitmap = null;
    /**
     * Where the scaled image sits in view coordinates, set by computeCropRect.
     */
    private RectF imageBounds = null;
    /**
     * The crop box in view coordinates; moving and resizing keep it within imageBounds.
     */
    private RectF cropBounds = null;
    private Paint borderPaint = null;
    private Paint shadowPaint = null;
    /**
     * Last touch position in view pixels; move and resize deltas are measured from it and it is
     * updated after each applied step.
     */
    private int lastX = 0;
    private int lastY = 0;
    /**
     * One of the HANDLE_ constants while a corner is being dragged, else -1; reset on ACTION_UP.
     */
    private int activeHandle = -1;
    /**
     * True from initViews and after each crop, so the next onDraw with a bitmap recomputes
     * imageBounds and cropBounds.
     */
    private boolean needsLayout = false;
    /**
     * Handles are drawn 40 px across, and isPointInHandle widens them by this radius again to an
     * 80 px touch square.
     */
    private static final int HANDLE_RADIUS = 20; //手柄按钮半径
    private static final int HANDLE_BOTTOM_LEFT = 0;
    private static final int HANDLE_TOP_LEFT = 1;
    private static  final int HANDLE_BOTTOM_RIGHT = 2;
    private static  final int HANDLE_TOP_RIGHT = 3;
    private RectF handleTopLeft = null;
    private RectF handleTopRight = null;
    private RectF handleBottomLeft = null;
    private RectF handleBottomRight = null;

    /**
     * Created in loadImageAsync's background thread, not in initViews.
     */
    private RectF shadowLeft = null;
    private RectF shadowRight = null;
    private RectF shadowTop = null;
    private RectF shadowBottom = null;

    /**
     * Out of 255; the shadow paint keeps Paint's default black, so the overlay darkens the image
     * outside the box.
     */
    private static  final int OVERLAY_ALPHA =  150;
    /** 裁切框的最小尺寸*/
    private static final int MIN_CROP_SIZE = 200;

    public ImageCropView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public ImageCropView(Context context) {
        super(context);
        initViews();
    }




    /**
     * 初始化成员变量
     */
    public void initViews()
    {
        // These objects are built once and then changed in place by set calls; the shadow rects
        // are left for loadImageAsync.
        handleTopLeft = new RectF();
        handleBottomLeft = new RectF();
        handleTopRight = new RectF();
        handleBottomRight = new RectF();
        imageBounds = new RectF();
        borderPaint = new Paint();
        borderPaint.setColor( Color.WHITE );
        cropBounds = new RectF();
        needsLayout = true;
        shadowPaint = new Paint();
        shadowPaint.setStyle( Paint.Style.FILL );
        shadowPaint.setAlpha( OVERLAY_ALPHA );


    }

    /**
     * 异步加载图片
     * @param activity  用于切换到主线程
     * @param uri 图片文件路径
     * @param AngleOfRotation 1为旋转90度，2为不旋转
     */
    public void loadImageAsync( final Activity activity, final String uri,final  int  AngleOfRotation)
    {
        // Decoding stays off the UI thread; the result reaches the view through
        // activity.runOnUiThread, where setImageBitmap must run.
        new Thread( new Runnable()
        {
            private Bitmap bitmap ;
            public void run()
            {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth without allocating pixels.
                options.inJustDecodeBounds = true;
                //获取图片尺寸
                BitmapFactory.decodeFile(uri,options);
                //计算压缩比例
                int sampleSize =  options.outWidth/ getResources().getDisplayMetrics().widthPixels;
                //生成压缩后图片
                options.inJustDecodeBounds = false;
                // Integer division of image width by screen width, e.g. 4000 / 1080 = 3;
                // BitmapFactory rounds this down to a power of two (2), and values below 1, for an
                // image narrower than the screen, decode at full size.
                options.inSampleSize = sampleSize;
                bitmap= BitmapFactory.decodeFile( uri,options );

                // Case 1 turns the picture 90 degrees and case 2 keeps its angle; any other value
                // leaves sourceBitmap as it was.
                switch (AngleOfRotation){
                    case 1:
                        AppLog2.debug("----------------------------------------------------90度");
                        sourceBitmap = rotateBitmap( bitmap, 90 );//90度旋转
                        break;
                    case 2:
                        AppLog2.debug("----------------------------------------------------0度");
                        sourceBitmap = rotateBitmap( bitmap, 0 );//0度旋转
                        break;
                }
                shadowBottom = new RectF();
                shadowLeft = new RectF();
                shadowRight = new RectF();
                shadowTop = new RectF();
                //切换到主线程
                activity.runOnUiThread( new Runnable()
                {
                    @Override
                    public void run() {
                        // Setting the bitmap triggers a redraw, and onDraw then places the crop
                        // box while needsLayout is set.
                        setImageBitmap( sourceBitmap );
                    }
                } );
            }
        } ).start();

    }


    /**
     * 切图
     * @return   切图之后的图, or null with no picture to cut (not decoded, or cut already)
     */
    public Bitmap getSubBitmap()
    {
        if( sourceBitmap == null )
        {
            return null;
        }
        // Bitmap pixels per shown pixel on each axis, e.g. a 1080x1440 bitmap shown at 810x1080
        // gives 1.333; a box starting 100 px in and 600 px wide maps to left 133 and right 133 +
        // 800 = 933.
        float widthRatio = sourceBitmap.getWidth() / ( imageBounds.right - imageBounds.left );
        float heightRatio = sourceBitmap.getHeight() / ( imageBounds.bottom - imageBounds.top );
        int left = (int) (( cropBounds.left - imageBounds.left ) * widthRatio);
        int right = (int) (left  + ( cropBounds.right - cropBounds.left ) * widthRatio);
        int top =(int) (( cropBounds.top - imageBounds.top ) * heightRatio);
        int bottom =(int) (  top + ( cropBounds.bottom - cropBounds.top ) * heightRatio);
        // Forces the next load to lay out a fresh box and image area.
        needsLayout = true;
        croppedBitmap = Bitmap.createBitmap( sourceBitmap, left, top,right  - left, bottom - top );

        // The source is taken off the view, recycled (unless createBitmap handed it back as the cut,
        // for a box over the whole image) and cleared here, so each loaded image can be cropped
        // once. After that, onDraw no longer draws the image or the box.
        if( sourceBitmap != null && !sourceBitmap.isRecycled()) {
            setImageDrawable( null );
            if( croppedBitmap != sourceBitmap ) {
                sourceBitmap.recycle();
            }
            sourceBitmap = null;
        }

        return croppedBitmap;
    }

    /**
     * 计算图片显示区域和初始裁切框
     */
    public void computeCropRect()
    {
        // Needs a loaded bitmap and a measured view, which is why onDraw calls it rather than the
        // loader.
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        int left =0;
        int top=0;

        float ratioSource = h/(float)w;
        float ratioDest = getMeasuredHeight()/(float)getMeasuredWidth();

        // The image is fit inside the view keeping its aspect: a relatively taller image fills the
        // height, otherwise the width, e.g. a 1080x1440 image in a 1080x1920 view takes the else
        // branch with w 1080, h 1440 and top (1920 - 1440) / 2 = 240.
        if(ratioSource >= ratioDest)
        {
            w = (int)(( getMeasuredHeight() * w ) / h);
            h = getMeasuredHeight();
            left = (getMeasuredWidth() - w) / 2;
        }else
        {
            h = (int)(( getMeasuredWidth() * h ) / w);
            w = getMeasuredWidth();
            top = (getMeasuredHeight() - h) / 2;
        }

        imageBounds.set( left, top, left + w, top + h );  //图片的显示区域
        // For a wide or square fit the box is a square the image's height on each side, centered
        // across the view, e.g. a 1080x810 fit gives 135 to 945.
        if(w>=h){
            cropBounds.set( (getMeasuredWidth()-h)/2, top, (getMeasuredWidth()+h)/2,top + h );
        }else {
            AppLog2.debug("------------------------------------22222222222");
            // For a portrait fit, the box is 100 px narrower than the image and w + 300 px tall,
            // centered on the view's height, but no taller than the image.
            cropBounds.set( left+50, Math.max( top, (getMeasuredHeight()-w)/2-150 ), left + w-50, Math.min( top + h, (getMeasuredHeight()+w)/2 +150 ) );
        }


        // Handles follow the new box at once so touch targets match what is drawn.
        updateHandles();
    }
    /**
     * Each handle is a square of side 2 * HANDLE_RADIUS centered on one box corner.
     */
    private void updateHandles() //更新四个角手柄的位置
    {
        handleTopLeft.set( cropBounds.left - HANDLE_RADIUS, cropBounds.top - HANDLE_RADIUS, cropBounds.left + HANDLE_RADIUS, cropBounds.top + HANDLE_RADIUS );
        handleBottomLeft.set( cropBounds.left - HANDLE_RADIUS, cropBounds.bottom - HANDLE_RADIUS, cropBounds.left + HANDLE_RADIUS, cropBounds.bottom + HANDLE_RADIUS );
        handleTopRight.set( cropBounds.right - HANDLE_RADIUS, cropBounds.top - HANDLE_RADIUS, cropBounds.right + HANDLE_RADIUS, cropBounds.top + HANDLE_RADIUS );
        handleBottomRight.set( cropBounds.right - HANDLE_RADIUS, cropBounds.bottom - HANDLE_RADIUS, cropBounds.right + HANDLE_RADIUS, cropBounds.bottom + HANDLE_RADIUS );
    }
    /**
     * 更新阴影区域
     */
    public void updateShadows()
    {
        // Left and right strips span the image's full height and top and bottom strips only the
        // box width, so the four cover the area outside the box without overlapping.
        shadowLeft.set( imageBounds.left, imageBounds.top, cropBounds.left, imageBounds.bottom );   //左阴影
        shadowRight.set( cropBounds.right, imageBounds.top, imageBounds.right, imageBounds.bottom ); //右阴影
        shadowTop.set( cropBounds.left, imageBounds.top, cropBounds.right, cropBounds.top ); //上阴影
        shadowBottom.set( cropBounds.left, cropBounds.bottom, cropBounds.right, imageBounds.bottom ); //下阴影
    }
    @Override
    public void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );
        // Until a bitmap is loaded, and after a crop, only ImageView's own drawing appears.
        if(sourceBitmap == null)
        {
            return;
        }

        // Layout waits for the first draw because it needs the measured size.
        if(needsLayout)
        {
            computeCropRect();
            needsLayout = false;

        }
        // Shadows are rebuilt every frame from the current box, so move and resize code only
        // updates cropBounds and the handles.
        updateShadows();
        canvas.drawRect( shadowLeft, shadowPaint );
        canvas.drawRect( shadowRight, shadowPaint );
        canvas.drawRect( shadowTop, shadowPaint );
        canvas.drawRect( shadowBottom, shadowPaint );
        // One paint draws both the stroked box and the filled handles, so its style is set before
        // each use; its color follows the touch state.
        borderPaint.setStyle( Paint.Style.STROKE );
        borderPaint.setStrokeWidth( 3 );
        canvas.drawRect( cropBounds, borderPaint );    //绘制剪裁图片范围
        borderPaint.setStyle( Paint.Style.FILL );
        canvas.drawOval( handleTopLeft, borderPaint );  //绘制剪裁框四个角的点
        canvas.drawOval( handleBottomLeft, borderPaint );
        canvas.drawOval( handleTopRight, borderPaint );
        canvas.drawOval( handleBottomRight, borderPaint );
    }



    public boolean isInsideCrop( float x, float y ) //判断点(x,y)是否在裁切框内部
    {
        float left =cropBounds.left;
        float top = cropBounds.top;
        float right = cropBounds.right;
        float bottom =  cropBounds.bottom;
        // The 10 px inset leaves a band near the edges that is not counted as inside, so a touch
        // there falls through to handle selection.
        return (x > left + 10) && (x < right - 10) && (y > top + 10) && (y < bottom - 10);
    }

    public  boolean selectHandle( int x, int y )
    {
        // The first handle that matches wins, checked in this fixed order.
        if(isPointInHandle( x, y, handleBottomLeft ))
        {
            activeHandle = HANDLE_BOTTOM_LEFT;
            return true;
        }
        if(isPointInHandle( x, y, handleTopLeft ))
        {
            activeHandle = HANDLE_TOP_LEFT;
            return true;
        }
        if(isPointInHandle( x, y, handleBottomRight ))
        {
            activeHandle = HANDLE_BOTTOM_RIGHT;
            return true;
        }
        if(isPointInHandle( x, y, handleTopRight ))
        {
            activeHandle = HANDLE_TOP_RIGHT;
            return true;
        }
        return false;
    }
    /**
     * 判断点是否落在手柄区域内
     * @param x  x坐标
     * @param y  y坐标
     * @param handle   手柄区域
     * @return  是否在手柄区域内
     */
    public boolean isPointInHandle( int x, int y, RectF handle )
    {
        // The handle square is widened by HANDLE_RADIUS on each side, e.g. a corner at (100,100)
        // accepts x from 60 to 140 and y strictly between 60 and 140.
        return (x >= handle.left - HANDLE_RADIUS) && (x <= handle.right + HANDLE_RADIUS)
                && (y > handle.top - HANDLE_RADIUS) && (y < handle.bottom + HANDLE_RADIUS);
    }


    /**
     * 移动截图框
     * @param dx 水平移动的距离
     * @param dy  垂直移动距离
     */
    public void moveCropRect(int dx, int dy )
    {

        //移动后仍在图片范围内，直接平移
        if(cropBounds.left + dx >= imageBounds.left && cropBounds.right + dx <= imageBounds.right && cropBounds.top + dy >=imageBounds.top && cropBounds.bottom + dy <= imageBounds.bottom)
        {
            // The whole box stays on the image, so it is shifted by the full delta.
            cropBounds.set( cropBounds.left + dx, cropBounds.top + dy, cropBounds.right + dx, cropBounds.bottom + dy );
            updateHandles();
            invalidate();
            return;
        }

        //左边越界
        if(cropBounds.left + dx < imageBounds.left && cropBounds.top + dy > imageBounds.top  &&  cropBounds.bottom + dy < imageBounds.bottom)
        {
            // The left edge snaps to the image's left edge, the right edge stays, and the vertical
            // part of the move still applies; a move that also passes the top or bottom matches
            // none of these strict checks and the box stays put.
            cropBounds.set( imageBounds.left, cropBounds.top + dy, cropBounds.right, cropBounds.bottom + dy );   //左边界贴到图片左边界
        }


        //右边越界
        if(cropBounds.right + dx > imageBounds.right  && cropBounds.top + dy > imageBounds.top  && cropBounds.bottom + dy < imageBounds.bottom)
        {
            // Mirrors the left case: the right edge snaps to the image's right edge and the left
            // edge stays.
            cropBounds.set( cropBounds.left, cropBounds.top + dy, imageBounds.right, cropBounds.bottom + dy );
        }



        //上边越界
        if(cropBounds.top + dy <imageBounds.top  && cropBounds.left + dx >imageBounds.left  && cropBounds.right + dx < imageBounds.right)
        {
            // The top edge snaps to the image's top edge, the bottom stays, and the horizontal
            // part still applies.
            cropBounds.set(  cropBounds.left + dx,imageBounds.top, cropBounds.right + dx, cropBounds.bottom);   //上边界贴到图片上边界
        }



        //下边越界
        if(cropBounds.bottom + dy > imageBounds.bottom &&cropBounds.left + dx >imageBounds.left && cropBounds.right + dx < imageBounds.right)
        {
            cropBounds.set(  cropBounds.left + dx, cropBounds.top, cropBounds.right + dx, imageBounds.bottom);
        }


        // Runs after any of the edge cases, even when none matched.
        updateHandles();   //更新四个手柄
        invalidate();      //重绘

    }

    /**
     处理按下、拖动、抬起事件
     */
    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)   //点击的状况
        {
            // Stored on every press so the first move delta starts from here.
            lastX = (int)event.getX();
            lastY = (int)event.getY();
            if(isInsideCrop( lastX, lastY ))   //点在裁切框内部
            {
                // A red border marks that the box itself is being dragged; returning true keeps
                // later events of this gesture coming.
                borderPaint.setColor( Color.RED );
                invalidate();
                return true;
            }

            if(selectHandle( (int)event.getX(), (int)event.getY() ))   //点中四个角的手柄，改变裁切框的范围
            {
                return true;
            }
        }
        if(event.getAction() == MotionEvent.ACTION_MOVE)   //拖动的状况
        {
            // A grabbed corner takes priority over moving the whole box.
            if(dragActiveHandle( (int)event.getX(), (int)event.getY() ))
            {
                return true;
            }
            if( cropBounds.left != imageBounds.left || cropBounds.top != imageBounds.top ||cropBounds.right != imageBounds.right ||cropBounds.bottom != imageBounds.bottom){
                //裁切框未占满图片时才可拖动
                moveCropRect( (int)event.getX() - lastX, (int)event.getY() - lastY );
                // lastX and lastY advance only when a move was applied, so the next delta is
                // measured from here.
                lastX = (int)event.getX();
                lastY = (int)event.getY();
            }



        }
        if(event.getAction() == MotionEvent.ACTION_UP)  //抬起状况
        {
            // Ends the gesture: no corner is active and the border goes back to white.
            activeHandle = -1;
            borderPaint.setColor( Color.WHITE );
            invalidate();
        }
        // Events not consumed above go to ImageView's normal handling.
        return super.onTouchEvent( event );
    }

    /**
     * 拖动当前选中的手柄，调整剪裁框大小
     * @param x 当前x坐标
     * @param y 当前y坐标
     * @return 是否有手柄被拖动
     */
    public boolean dragActiveHandle( int x, int y )
    {


        // Each resize gets the change since the last event, and lastX and lastY then advance so
        // the next call is incremental.
        switch(activeHandle)
        {
            case HANDLE_BOTTOM_LEFT:
                adjustBottomLeft( x - lastX, y - lastY );
                break;
            case HANDLE_TOP_LEFT:
                adjustTopLeft( x - lastX, y - lastY );
                break;
            case HANDLE_BOTTOM_RIGHT:
                adjustBottomRight( x - lastX, y - lastY );
                break;
            case HANDLE_TOP_RIGHT:
                adjustTopRight( x - lastX, y - lastY );
                break;
            default:
                return false;
        }

        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
    //旋转图片，失败时返回原图
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotateAngle)
    {
        // If the rotation runs out of memory, the input comes back unchanged, and a null input (a
        // picture that did not decode) comes back null. When a new bitmap is returned, the input
        // is recycled, so callers must use only the return value.
        if(bitmap == null)
        {
            return null;
        }
        Matrix m = new Matrix();
        // createBitmap shifts the rotated result back to start at 0,0, so a 90 degree turn of a w
        // x h bitmap yields h x w.
        m.postRotate( rotateAngle );
        Bitmap resultBitmap = null;
        try
        {
            resultBitmap = Bitmap.createBitmap( bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true );
        }catch (OutOfMemoryError ex)
        {
        }
        if(resultBitmap == null)
        {
            resultBitmap = bitmap;
        }
        if(bitmap != resultBitmap)
        {
            bitmap.recycle();
        }
        return resultBitmap;
    }
    /**
     * 拖动角上的手柄，调整裁切框范围
     * @param dw  x方向移动的距离
     * @param dh  y方向移动的距离
     */
    //调整左下角手柄
    private void adjustBottomLeft( int dw, int dh )
    {
        // Dragging bottom-left moves only the left and bottom edges; left is kept in [image left,
        // right - 200] and bottom in [top + 200, image bottom], e.g. with right at 600 a drag to
        // 450 sets left to 400.
        float l = cropBounds.left + dw;
        float t = cropBounds.top;
        float r = cropBounds.right;
        float b = cropBounds.bottom + dh;
        if(l > r - MIN_CROP_SIZE || l < imageBounds.left || b > imageBounds.bottom || b < t + MIN_CROP_SIZE)
        {
            if(l < imageBounds.left){
                l = imageBounds.left;
            }else if(l > r - MIN_CROP_SIZE){
                l = r - MIN_CROP_SIZE;
            }
            if(b > imageBounds.bottom){
                b = imageBounds.bottom;
            }else if(b < t + MIN_CROP_SIZE){
                b = t + MIN_CROP_SIZE;
            }
            cropBounds.set( l, t, r, b );
            updateHandles();
            return;
        }
        cropBounds.set( l, t, r, b );
        updateHandles();
    }
    //调整左上角手柄
    private void adjustTopLeft( int dw, int dh )
    {
        // Dragging top-left moves only the left and top edges; left stays in [image left, right -
        // 200] and top in [image top, bottom - 200].
        float l = cropBounds.left + dw;
        float t = cropBounds.top + dh;
        float r = cropBounds.right;
        float b = cropBounds.bottom;
        if(l > r - MIN_CROP_SIZE || l < imageBounds.left || t > b - MIN_CROP_SIZE || t < imageBounds.top)
        {
            if(l < imageBounds.left){
                l = imageBounds.left;
            }else if(l > r - MIN_CROP_SIZE){
                l = r - MIN_CROP_SIZE;
            }
            if(t < imageBounds.top){
                t = imageBounds.top;
            }else if(t > b - MIN_CROP_SIZE){
                t = b - MIN_CROP_SIZE;
            }
            cropBounds.set( l, t, r, b );
            updateHandles();
            return;
        }
        cropBounds.set( l, t, r, b );
        updateHandles();
    }
    //调整右下角手柄
    private void adjustBottomRight( int dw, int dh )
    {
        // Dragging bottom-right moves only the right and bottom edges; right stays in [left + 200,
        // image right] and bottom in [top + 200, image bottom].
        float l = cropBounds.left;
        float t = cropBounds.top;
        float r = cropBounds.right + dw;
        float b = cropBounds.bottom + dh;
        if(r > imageBounds.right || r < l + MIN_CROP_SIZE || b > imageBounds.bottom || b < t + MIN_CROP_SIZE)
        {
            if(r > imageBounds.right){
                r = imageBounds.right;
            }else if(r < l + MIN_CROP_SIZE){
                r = l + MIN_CROP_SIZE;
            };
            if(b > imageBounds.bottom){
                b = imageBounds.bottom;
            }else if(b < t + MIN_CROP_SIZE){
                b = t + MIN_CROP_SIZE;
            }
            cropBounds.set( l, t, r, b );
        }else {
            cropBounds.set( l, t, r, b );
        }
        updateHandles();
    }
    //调整右上角手柄
    private void adjustTopRight( int dw, int dh )
    {
        // Dragging top-right moves only the right and top edges; right stays in [left + 200, image
        // right] and top in [image top, bottom - 200].
        float l = cropBounds.left;
        float t = cropBounds.top + dh;
        float r = cropBounds.right + dw;
        float b = cropBounds.bottom;
        if(r > imageBounds.right || r < l + MIN_CROP_SIZE || t > b - MIN_CROP_SIZE || t < imageBounds.top)
        {
            if(r > imageBounds.right){
                r = imageBounds.right;
            }else if(r < l + MIN_CROP_SIZE){
                r = l + MIN_CROP_SIZE;
            }
            if(t < imageBounds.top){
                t = imageBounds.top;
            }else if(t > b - MIN_CROP_SIZE){
                t = b - MIN_CROP_SIZE;
            };
            cropBounds.set( l, t, r, b );
        }else {
            cropBounds.set( l, t, r, b );
        }
        updateHandles();
    }

}
