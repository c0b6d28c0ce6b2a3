/*
 * Clips an ImageView to a rounded rectangle whose four corner radii can differ. Each constructor
 * reads the radii once through loadAttributes. onDraw then turns them into a clip path sized to
 * the view before ImageView draws its content.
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

public class RoundCornerImageViewMotion extends ImageView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundCornerImageViewMotion(Context context) {
        super(context);
        // A view built in code has no attributes, so every corner takes the default radius.
        loadAttributes(null);
    }

    public RoundCornerImageViewMotion(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public RoundCornerImageViewMotion(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        // The default is 8 dp converted to pixels for this screen, e.g. 24 px at a density of 3.
        // Values from getDimension are already in pixels, so all four fields hold pixels.
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (attrs != null) {
            // Any corner attribute left out of the XML falls back to the default. The typed array
            // is recycled only after all four corners are read.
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
        // The radii array holds an x,y pair for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left. The path is rebuilt from the current width and height, so it
        // follows any resize.
        path.addRoundRect(new RectF(0, 0, w, h), new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        }, Path.Direction.CW);
        // The clip must come before super.onDraw so that the image is painted only inside the
        // rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
