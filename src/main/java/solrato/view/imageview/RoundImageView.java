/*
 * Clips an ImageView's drawing to a rounded rectangle whose four corners can each have their own
 * radius from XML attributes. The constructor reads the radii once, onLayout stores the view's
 * size, and onDraw builds a rounded path from both and clips the canvas before ImageView draws. A
 * corner attribute left at the 10 px fallback takes the shared radius attribute instead.
 */
package solrato.view.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.model.AppResources;

/**
 * 四个角可设置不同圆角的ImageView
 */
public class RoundImageView extends ImageView {

    /**
     * Matches the fallback passed to getDimensionPixelOffset, so a corner that reads 10 is treated
     * as not set; a corner set to exactly 10 px is replaced too.
     */
    private int defaultRadius = 10;
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;
    /**
     * Both stay 0 until the first onLayout, so drawing before layout is not clipped.
     */
    float viewWidth;
    float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyeAttr) {
        super(context, attrs, defStyeAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.Styleable.RoundImageView);
        // Pixel offsets; with radius 20 px and topLeftRadius unset, topLeftRadius reads 10 and
        // then becomes 20.
        cornerRadius = attributes.getDimensionPixelOffset(AppResources.Styleable.RoundImageView_radius, 10);
        topLeftRadius = attributes.getDimensionPixelOffset(AppResources.Styleable.RoundImageView_topLeftRadius, 10);
        topRightRadius = attributes.getDimensionPixelOffset(AppResources.Styleable.RoundImageView_topRightRadius, 10);
        bottomRightRadius = attributes.getDimensionPixelOffset(AppResources.Styleable.RoundImageView_bottomRightRadius, 10);
        bottomLeftRadius = attributes.getDimensionPixelOffset(AppResources.Styleable.RoundImageView_bottomLeftRadius, 10);

        if (topLeftRadius == defaultRadius) {
            topLeftRadius = cornerRadius;
        }
        if (topRightRadius == defaultRadius) {
            topRightRadius = cornerRadius;
        }
        if (bottomRightRadius == defaultRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (bottomLeftRadius == defaultRadius) {
            bottomLeftRadius = cornerRadius;
        }
        //记得释放
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //宽高足够时按圆角裁剪
        if (viewWidth > 12 && viewHeight > 12) {
            // A new path is built on each draw from the current size and radii.
            Path path = new Path();
            //不同圆角
            float[] radius = new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius};
            // The radii go in as x,y pairs per corner, clockwise from top-left, the order
            // addRoundRect reads them in.
            path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight),
                    radius, Path.Direction.CW);
            // Clipping comes before super.onDraw so the image is cut; the background is drawn
            // before onDraw and stays unclipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here for onDraw, so the clip follows each new layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
