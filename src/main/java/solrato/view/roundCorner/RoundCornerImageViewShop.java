/*
 * Clips an ImageView's drawing to a rectangle with all four corners rounded by a fixed 20-pixel
 * radius. The clip path is rebuilt from the current size on each draw, and then ImageView paints
 * inside it.
 */
package solrato.view.roundCorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageViewShop extends ImageView {
    public RoundCornerImageViewShop(Context context) {
        super(context);
    }

    public RoundCornerImageViewShop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageViewShop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        /*指定四个角度园角*/
        path.addRoundRect(new RectF(0, 0, w, h), 20, 20, Path.Direction.CW);
        // The clip is set first so that super.onDraw paints only inside the rounded rectangle. The
        // radius is in raw pixels, not dp.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
