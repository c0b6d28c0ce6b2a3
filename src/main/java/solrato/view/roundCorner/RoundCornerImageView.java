/*
 * Clips an ImageView's drawing to a rectangle with all four corners rounded by a fixed 15-pixel
 * radius. onDraw rebuilds the clip path from the current view size on every pass and then lets
 * ImageView draw inside it.
 */
package solrato.view.roundCorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {
    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        /*指定四个角的园角*/
        path.addRoundRect(new RectF(0, 0, w, h), 15, 15, Path.Direction.CW);
        // The clip has to be set before super.onDraw; otherwise the image is painted without
        // rounded corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
