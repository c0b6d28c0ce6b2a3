/*
 * Clips an ImageView's drawing to a rectangle with corners rounded by a fixed 90-pixel radius. A
 * view whose shorter side is 180 px or less therefore comes out as a pill or a circle. The path is
 * rebuilt from the current size on each draw.
 */
package solrato.view.roundCorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageViewVoice extends ImageView {
    public RoundCornerImageViewVoice(Context context) {
        super(context);
    }

    public RoundCornerImageViewVoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageViewVoice(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();

        /*指定四个角的园角*/
        path.addRoundRect(new RectF(0, 0, w, h), 90, 90, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image is cut to this outline.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
