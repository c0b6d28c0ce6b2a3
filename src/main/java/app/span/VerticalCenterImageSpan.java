/*
 * Draws an image span centred in its line's top-to-bottom box and reports line metrics built
 * around the image's middle.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalCenterImageSpan extends ImageSpan {

    public VerticalCenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Centres the drawable's height within top to bottom. For top 0, bottom 60 and bounds
        // bottom 40, this gives 0 + (60 - 0 - 40) / 2 = 10. save and restore keep the translation
        // from reaching later drawing.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;
            int fontDiffTop = fontHeight / 4;
            int fontDiffBottom = fontHeight / 4;
            // When fm is given, the space above the baseline is set to half the image plus a
            // quarter of the font height, and the space below to half minus that quarter. With a
            // font height of 40 and an image height of 30, this gives ascent -25 and descent 5.
            // The returned width is always the bounds' right edge.
            fm.ascent = -(centerY + fontDiffTop);
            fm.top = fm.ascent;
            fm.bottom = centerY - fontDiffBottom;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }
}
