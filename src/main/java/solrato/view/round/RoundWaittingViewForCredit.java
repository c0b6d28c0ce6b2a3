/*
 * Draws a waiting indicator like RoundWaittingView, with a 12 px stroke and a reset flag. After
 * setResetRequested(true), the next draw sets angle back to 0, paints the full base ring over the
 * progress arc and clears the flag. setAngel and setTimeText each request a redraw.
 * setResetRequested does not, so the reset shows on whichever draw comes next.
 */
package solrato.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * @Description 健康度等待动画视图
 */

public class RoundWaittingViewForCredit extends View {

    private Paint trackPaint;

    private Paint progressPaint;

    private Paint labelPaint;

    private Canvas lastCanvas;

    private int angle = 0;

    private String timeText = "0s";

    private int intimeout = 0;

    public RoundWaittingViewForCredit(Context context) {
        super(context);
        initPaints();
    }

    public RoundWaittingViewForCredit(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWaittingViewForCredit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void drawRing(Canvas canvas) {
        // The 12 px stroke is centred on an oval inset by 20 px, so the ring spans 14 to 26 px
        // from each edge.
        RectF oval = new RectF(20, 20, getWidth() - 20, getHeight() - 20);
        //画白色弧线
        canvas.drawArc(oval, 0, 360, false, progressPaint);
        //画顶部橙色弧线
        canvas.drawArc(oval, 270, angle, false, trackPaint);
        // 刷新角度则恢复原样
        if (resetRequested) {
            // Drawing the base ring again covers the arc just drawn, so this frame shows an empty
            // ring. Any angle set by setAngel before this draw is lost.
            angle = 0;
            canvas.drawArc(oval, 0, 360, false, progressPaint);
            resetRequested = false;
        }
    }

    /**
     * 画文字
     */
    private void drawLabel(Canvas canvas) {
        Rect textBound = new Rect();
        trackPaint.getTextBounds(timeText, 0, timeText.length(), textBound);
        // The baseline sits the measured text height below the centre line, and Align.CENTER
        // centres the text horizontally.
        canvas.drawText(timeText, getWidth() / 2, getHeight() / 2 + textBound.height(), labelPaint);
    }

    private void initPaints() {
        trackPaint = new Paint();
        progressPaint = new Paint();
        labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);

        trackPaint.setColor(Color.parseColor("#FF9001"));
        trackPaint.setStrokeWidth(12);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);//抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#FFFFFF"));
        progressPaint.setStrokeWidth(12);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);//抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.parseColor("#000000"));
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(5);
        labelPaint.setTextSize(40);
    }

    /**
     * Package-private and set through setResetRequested. drawRing reads and clears it, so each
     * request causes one reset.
     */
    boolean resetRequested = false;

    public void setResetRequested(boolean resetRequested) {
        this.resetRequested = resetRequested;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        lastCanvas = canvas;
        drawRing(canvas);
        drawLabel(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three quarters of each offered size, with the division done first: 400 gives 300.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) / 4 * 3,
                MeasureSpec.getSize(heightMeasureSpec) / 4 * 3);
    }

    /**
     * 设置当前度数
     */
    public void setAngel(int angel) {
        //角度不大于360时再设
        if (angel <= 360) {
            // Values above 360 keep the previous angle but still trigger a redraw.
            this.angle = angel;
        }
        invalidate();
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        invalidate();
    }

}
