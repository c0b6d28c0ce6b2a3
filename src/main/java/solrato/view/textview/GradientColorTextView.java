/*
 * Draws its text in a horizontal two-colour gradient that runs from startColor at the left edge to
 * endColor at the right edge. onSizeChanged builds a LinearGradient across the current width, and
 * onDraw puts it on the TextView's text paint just before the superclass draws.
 */
package solrato.view.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {
    private Paint paint;
    private LinearGradient gradient;
    /**
     * Hex ARGB strings are parsed once per instance, and no setter is shown, so both colours stay
     * fixed.
     */
    private int startColor = Color.parseColor("#FF3E5AC5") ;
    private int endColor = Color.parseColor("#FF1B1B1B");

    public GradientColorTextView(Context context) {
        super(context);
        initPaint(null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs);
    }

    private void initPaint(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the gradient is null, and the text draws with its normal
        // colour.
        if (gradient != null) {
            getPaint().setShader(gradient);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height skips the rebuild, so the previous gradient, or none, stays in
        // use.
        if (w > 0 && h > 0) {
            // Example at width 200: x 0 gets startColor, x 200 gets endColor, and x 100 a blend of
            // the two; CLAMP extends the end colours past the edges.
            gradient = new LinearGradient(0, 0, w, 0,
                    startColor, endColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }
    }
}
