/*
 * Draws its text with a vertical two-colour gradient between the top and bottom padding edges.
 * init keeps a reference to the TextView's own text paint, so the shader set in onSizeChanged is
 * used directly by the normal onDraw.
 */
package solrato.view.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    private LinearGradient gradient;
    /**
     * Two colours with no explicit positions, so LinearGradient spreads them evenly from the first
     * to the second.
     */
    private final int[] colors = {Color.parseColor("#FF339EFF"), Color.parseColor("#FF0041EB")};
    private Paint paint;
    private Matrix matrix;


    public GradientTextView(Context context) {
        super(context);
        init();
    }


    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // getPaint returns the paint TextView draws text with, so a shader set on it colours the
        // text itself.
        paint = getPaint();
        matrix = new Matrix();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero height would give a gradient with no vertical extent, so the last shader is kept.
        if (h == 0) {
            return;
        }
        // Example: height 100 with top and bottom padding of 10 runs the gradient from y 10 to y
        // 90; CLAMP keeps the first colour above and the second below.
        int maxHeight = h - getPaddingBottom();

        gradient = new LinearGradient(0, getPaddingTop(), 0, maxHeight,
                colors, null, Shader.TileMode.CLAMP);

        paint.setShader(gradient);

    }

}
