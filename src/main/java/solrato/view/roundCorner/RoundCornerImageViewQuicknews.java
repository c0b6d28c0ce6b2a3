/*
 * Clips an ImageView to a rectangle whose top corners are rounded and whose bottom corners are
 * square unless set in XML. The constructors read the four radii once through loadAttributes.
 * onDraw builds a clip path from them at the current view size before ImageView draws.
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

public class RoundCornerImageViewQuicknews extends ImageView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundCornerImageViewQuicknews(Context context) {
        super(context);
        // A view built in code gets rounded top corners with the default radius and square bottom
        // corners.
        loadAttributes(null);
    }

    public RoundCornerImageViewQuicknews(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public RoundCornerImageViewQuicknews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        // The default is 8 dp converted to pixels, e.g. 16 px at a density of 2. Only the top
        // corners fall back to it.
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.roundCornerImageView);
            topLeftRadius = typedArray.getDimension(AppResources.Styleable.roundCornerTopLeftRadius, defaultRadius);
            topRightRadius = typedArray.getDimension(AppResources.Styleable.roundCornerTopRightRadius, defaultRadius);
            // A missing bottom attribute gives 0, which leaves that corner square. Values set in
            // XML are still honoured.
            bottomLeftRadius = typedArray.getDimension(AppResources.Styleable.roundCornerBottomLeftRadius, 0);
            bottomRightRadius = typedArray.getDimension(AppResources.Styleable.roundCornerBottomRightRadius, 0);
            typedArray.recycle();
        } else {
            topLeftRadius = defaultRadius;
            topRightRadius = defaultRadius;
            bottomLeftRadius = 0;
            bottomRightRadius = 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // The radii are given as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the zero bottom pairs yield sharp corners.
        path.addRoundRect(new RectF(0, 0, w, h), new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        }, Path.Direction.CW);
        // Clipping before super.onDraw confines the image to this shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
