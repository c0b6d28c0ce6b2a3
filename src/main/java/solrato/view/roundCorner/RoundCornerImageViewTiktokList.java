/*
 * Clips an ImageView to a rounded rectangle with a separate radius for each corner. loadAttributes
 * fills the four radii from XML or an 8 dp default when the view is built. onDraw makes a clip
 * path of the current size from them, and ImageView draws inside that path.
 */
package solrato.view.roundCorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import app.model.AppResources;

public class RoundCornerImageViewTiktokList extends ImageView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundCornerImageViewTiktokList(Context context) {
        super(context);
        // With no AttributeSet, all four corners use the default radius.
        loadAttributes(null);
    }

    public RoundCornerImageViewTiktokList(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public RoundCornerImageViewTiktokList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        // 8 dp is converted to pixels with the display metrics, e.g. 8 dp at density 2.5 gives 20
        // px. XML values come back from getDimension already in pixels.
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (attrs != null) {
            // Each corner attribute that is not set falls back to the default. The typed array is
            // recycled after the last read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.roundCornerImageView);
            topLeftRadius = typedArray.getDimension(AppResources.Styleable.roundCornerTopLeftRadius, defaultRadius);
            topRightRadius = typedArray.getDimension(AppResources.Styleable.roundCornerTopRightRadius, defaultRadius);
            bottomLeftRadius = typedArray.getDimension(AppResources.Styleable.roundCornerBottomLeftRadius, defaultRadius);
            bottomRightRadius = typedArray.getDimension(AppResources.Styleable.roundCornerBottomRightRadius, defaultRadius);
            typedArray.recycle();
        } else {
            topLeftRadius = defaultRadius;
            topRightRadius = defaultRadius;
            bottomLeftRadius = defaultRadius;
            bottomRightRadius = defaultRadius;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // The radii are x,y pairs for the corners, going top-left, top-right, bottom-right,
        // bottom-left. Width and height are read again on each draw.
        path.addRoundRect(new RectF(0, 0, w, h), new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        }, Path.Direction.CW);
        // Clip first, then draw, so that the image stays inside the rounded outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
