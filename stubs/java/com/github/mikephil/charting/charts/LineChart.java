// Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting): draws the LineData sets (linear or cubic,
// optional fill drawable under the line, optional circles, values and x labels) inside the axis range, with an
// optional left-to-right reveal animation. Touch gestures are not supported (the app turns them off).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private LineData data;
    /**
     * Description and legend are kept only so their getters work and are never drawn in this stub,
     * unlike MPAndroidChart, which draws both by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Drawing never reads the right axis, and it takes only the custom minimum and maximum from
     * the left one, so no y labels, grid or axis line appear here, while MPAndroidChart draws both
     * y axes by default.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private boolean clipValuesToContent;
    /**
     * This flag is stored but never read in this stub, whereas MPAndroidChart uses it to recompute
     * the y range from the visible entries whenever the viewport changes.
     */
    private boolean autoScaleMinMax;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean touchEnabled = true;
    private float phaseX = 1f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(dp(10));
        textPaint.setColor(Color.DKGRAY);
        gridPaint.setStrokeWidth(dp(0.5f));
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Extra space around the drawing area, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = dp(left);
        extraTop = dp(top);
        extraRight = dp(right);
        extraBottom = dp(bottom);
        invalidate();
    }

    public void setClipValuesToContent(boolean enabled) {
        clipValuesToContent = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float labelSpace = xLabels ? textPaint.getTextSize() + dp(4) : 0;
        float left = getPaddingLeft() + extraLeft + dp(4);
        float top = getPaddingTop() + extraTop + dp(4);
        float right = getWidth() - getPaddingRight() - extraRight - dp(4);
        float bottom = getHeight() - getPaddingBottom() - extraBottom - dp(4)
                - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? labelSpace : 0);
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            top += labelSpace;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        // The y range is the bare data range with no added space, unlike MPAndroidChart, whose y
        // axes leave 10% of the range above and below by default, so here the highest and lowest
        // points sit on the drawing area's edges.
        float yMin = axisLeft.hasCustomMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax = axisLeft.hasCustomMaximum() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (xMax == xMin) {
            xMax = xMin + 1;
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }

        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            // Grid lines and labels fall at every step from xMin, with the step never below 1,
            // whereas MPAndroidChart spaces them from its label count and the data range and uses
            // granularity only as the smallest interval.
            float step = Math.max(1f, xAxis.getGranularity());
            for (float x = xMin; x <= xMax; x += step) {
                float px = left + (x - xMin) / (xMax - xMin) * (right - left);
                canvas.drawLine(px, top, px, bottom, gridPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, gridPaint);
        }
        if (xLabels) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(1f, xAxis.getGranularity());
            float baseline = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - dp(4) : bottom + labelSpace;
            for (float x = xMin; x <= xMax; x += step) {
                float px = left + (x - xMin) / (xMax - xMin) * (right - left);
                canvas.drawText(String.valueOf((int) x), px, baseline, textPaint);
            }
        }

        int save = canvas.save();
        if (clipValuesToContent) {
            canvas.clipRect(left, top, right, bottom);
        }
        canvas.clipRect(0, 0, left + (right - left) * phaseX + dp(2), getHeight());
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            List<PointF> points = new ArrayList<>();
            for (Entry e : entries) {
                float px = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float py = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                points.add(new PointF(px, py));
            }
            Path line = buildPath(points, set.getMode(), set.getCubicIntensity());
            if (set.isDrawFilledEnabled() && points.size() > 1) {
                Path fill = new Path(line);
                fill.lineTo(points.get(points.size() - 1).x, bottom);
                fill.lineTo(points.get(0).x, bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                int fillSave = canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                } else {
                    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fillPaint.setColor(set.getColor());
                    fillPaint.setAlpha(85);
                    canvas.drawPath(fill, fillPaint);
                }
                canvas.restoreToCount(fillSave);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, linePaint);
            if (set.isDrawCirclesEnabled() || points.size() == 1) {
                Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
                dot.setColor(set.getColor());
                for (PointF p : points) {
                    canvas.drawCircle(p.x, p.y, dp(3), dot);
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setColor(Color.DKGRAY);
                textPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < points.size(); i++) {
                    float y = entries.get(i).getY();
                    String label = y == (int) y ? String.valueOf((int) y) : String.valueOf(y);
                    canvas.drawText(label, points.get(i).x, points.get(i).y - dp(5), textPaint);
                }
            }
        }
        canvas.restoreToCount(save);
    }

    private static Path buildPath(List<PointF> points, LineDataSet.Mode mode, float intensity) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            PointF prev = points.get(i - 1);
            PointF cur = points.get(i);
            if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                PointF prevPrev = points.get(Math.max(0, i - 2));
                PointF next = points.get(Math.min(points.size() - 1, i + 1));
                float c1x = prev.x + (cur.x - prevPrev.x) * intensity;
                float c1y = prev.y + (cur.y - prevPrev.y) * intensity;
                float c2x = cur.x - (next.x - prev.x) * intensity;
                float c2y = cur.y - (next.y - prev.y) * intensity;
                if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prev.x + cur.x) / 2f;
                    c1x = mid;
                    c1y = prev.y;
                    c2x = mid;
                    c2y = cur.y;
                }
                path.cubicTo(c1x, c1y, c2x, c2y, cur.x, cur.y);
            } else if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(cur.x, prev.y);
                path.lineTo(cur.x, cur.y);
            } else {
                path.lineTo(cur.x, cur.y);
            }
        }
        return path;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
