/*
 * Plots a series of scores from 0 to 100 as a trend line over five horizontal grid lines, with a
 * fading fill between the line and the zero baseline. setData stores matching level and score
 * arrays, or clears them when they are missing, empty or of different lengths. onDraw then spaces
 * the points evenly across the width, maps scores to heights, and draws the grid, the fill and
 * finally the line segment by segment. Only levels 1 to 3 count, so a point with any other level
 * breaks both the line and the fill, and setUseBezier switches every segment between straight
 * lines and S-shaped cubic curves.
 */
package solrato.view.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class HealthTrendLineView extends View {
    private static final float maxScore = 100f;
    private static final int gridColor = 0xFFE8E8E8;
    private static final float lineStrokeWidth = 2.8f;
    /**
     * Padding values are in dp and converted on each draw; the left padding is also applied on the
     * right.
     */
    private static final float paddingLeft = 8f;
    private static final float paddingTop = 10f;
    private static final float paddingBottom = 10f;
    private static final int fillStartColor = 0x5A76E4AE;
    private static final int fillEndColor = 0x00BCF4C1;
    /**
     * Score values of the grid lines, top to bottom.
     */
    private static final float[] gridLevels = {100f, 75f, 50f, 25f, 0f};
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private boolean useBezier = false;
    /**
     * Parallel arrays: levels[i] colours and gates point i, and scores[i] sets its height.
     */
    private int[] levels;
    private int[] scores;

    public HealthTrendLineView(Context context) {
        super(context);
        initPaints();
    }

    public HealthTrendLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public HealthTrendLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public boolean isUseBezier() {
        return useBezier;
    }

    /**
     * Redraws only when the flag actually changes.
     */
    public void setUseBezier(boolean useBezier) {
        if (this.useBezier != useBezier) {
            this.useBezier = useBezier;
            invalidate();
        }
    }

    /**
     * Stores the caller's arrays themselves, so later changes to them appear on the next redraw. A
     * one-element pair is accepted here, but onDraw draws nothing for it.
     */
    public void setData(int[] newLevels, int[] newScores) {
        if (newLevels == null || newScores == null || newLevels.length == 0 || newLevels.length != newScores.length) {
            levels = null;
            scores = null;
            invalidate();
            return;
        }
        levels = newLevels;
        scores = newScores;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // At least two points are needed, since stepX below divides by n − 1.
        if (levels == null || scores == null || levels.length < 2) {
            return;
        }

        float left = dpToPx(paddingLeft);
        float top = dpToPx(paddingTop);
        float bottom = dpToPx(paddingBottom);
        // The left padding is subtracted twice, leaving equal margins on both sides.
        float width = getWidth() - left * 2;
        float height = getHeight() - top - bottom;
        if (width <= 0 || height <= 0) {
            return;
        }

        drawGrid(canvas, left, top, width, height);

        int n = levels.length;
        // Points are spread evenly: 5 points over 400 px give stepX = 100, so x runs left, left +
        // 100, … left + 400.
        float stepX = width / (n - 1);
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = left + i * stepX;
            ys[i] = valueToY(scores[i], top, height);
        }

        // The fill is drawn before the line so that the line strokes stay on top.
        drawFill(canvas, xs, ys, top, height);

        for (int i = 0; i < n - 1; i++) {
            // A segment is drawn only when both of its ends have a level from 1 to 3; otherwise a
            // gap is left.
            if (!isValidLevel(levels[i]) || !isValidLevel(levels[i + 1])) {
                continue;
            }
            linePath.reset();
            addCurveSegment(linePath, xs[i], ys[i], xs[i + 1], ys[i + 1], true);
            int colorStart = levelColor(levels[i]);
            int colorEnd = levelColor(levels[i + 1]);
            // Each segment gets a new gradient that runs along the segment from the start point's
            // level colour to the end point's.
            linePaint.setShader(new LinearGradient(xs[i], ys[i], xs[i + 1], ys[i + 1],
                    colorStart, colorEnd, Shader.TileMode.CLAMP));
            canvas.drawPath(linePath, linePaint);
        }
        // Clears the shader so the paint does not keep the last segment's gradient.
        linePaint.setShader(null);
    }

    private void initPaints() {
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(1f);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        // The line width scales with density, while the grid line stays 1 raw pixel wide.
        linePaint.setStrokeWidth(dpToPx(lineStrokeWidth));

        fillPaint.setStyle(Paint.Style.FILL);
    }

    private void drawGrid(Canvas canvas, float left, float top, float width, float height) {
        for (float value : gridLevels) {
            float y = valueToY(value, top, height);
            canvas.drawLine(left, y, left + width, y, gridPaint);
        }
    }

    private void drawFill(Canvas canvas, float[] xs, float[] ys, float top, float height) {
        int n = levels.length;
        float baseline = valueToY(0f, top, height);
        fillPaint.setShader(new LinearGradient(0, top, 0, top + height, fillStartColor, fillEndColor,
                Shader.TileMode.CLAMP));

        // Splits the points into runs of consecutive valid levels: levels {1, 0, 2, 3, 1} give a
        // one-point run at 0, which is skipped, and a run from 2 to 4, which is filled.
        int i = 0;
        while (i < n) {
            while (i < n && !isValidLevel(levels[i])) {
                i++;
            }
            int start = i;
            while (i + 1 < n && isValidLevel(levels[i + 1])) {
                i++;
            }
            int end = i;
            // A run needs at least two points to enclose an area.
            if (end > start) {
                drawFillSegment(canvas, xs, ys, start, end, baseline);
            }
            i++;
        }
        fillPaint.setShader(null);
    }

    private void drawFillSegment(Canvas canvas, float[] xs, float[] ys, int start, int end, float baseline) {
        fillPath.reset();
        // The first segment starts the path with moveTo and the rest continue from its end, so the
        // run's curve forms one contour.
        addCurveSegment(fillPath, xs[start], ys[start], xs[start + 1], ys[start + 1], true);
        for (int i = start + 1; i < end; i++) {
            addCurveSegment(fillPath, xs[i], ys[i], xs[i + 1], ys[i + 1], false);
        }
        // Drops to the zero baseline under the last point and returns under the first, closing the
        // area below the curve.
        fillPath.lineTo(xs[end], baseline);
        fillPath.lineTo(xs[start], baseline);
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);
    }

    private void addCurveSegment(Path path, float startX, float startY, float endX, float endY, boolean moveTo) {
        if (moveTo) {
            path.moveTo(startX, startY);
        }
        if (useBezier) {
            float cx = (startX + endX) / 2f;
            // Both control points share the midpoint x and keep the start and end heights, so the
            // curve leaves and arrives horizontally; from (0, 100) to (40, 60) the controls are
            // (20, 100) and (20, 60).
            path.cubicTo(cx, startY, cx, endY, endX, endY);
        } else {
            path.lineTo(endX, endY);
        }
    }

    private int levelColor(int level) {
        switch (level) {
            case 1:
                return Color.parseColor("#45D388");
            case 2:
                return Color.parseColor("#7FCE8B");
            case 3:
                return Color.parseColor("#9FD2B2");
            default:
                return Color.parseColor("#9FD2B2");
        }
    }

    private float valueToY(float value, float top, float height) {
        float clamped = Math.max(0f, Math.min(maxScore, value));
        // Clamps to 0..100, then maps 100 to top and 0 to top + height: with top 20 and height
        // 200, a score of 75 gives 20 + 200 × 0.25 = 70.
        return top + height * (1f - clamped / maxScore);
    }

    private boolean isValidLevel(int level) {
        return level >= 1 && level <= 3;
    }

    private float dpToPx(float dp) {
        // Plain scaling, with no rounding offset.
        return dp * getResources().getDisplayMetrics().density;
    }
}
