/*
 * Draws a waiting indicator: a full ring in one colour, an arc in another colour drawn over it
 * from the top and sweeping clockwise by angle degrees, and a centred time label. Callers drive it
 * through setAngel and setTimeText, and each of these requests a redraw. onMeasure shrinks the
 * view to three quarters of the offered size.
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
 * @Description 圆形等待动画视图
 */

public class RoundWaittingView extends View {

    private Paint trackPaint;

    private Paint progressPaint;

    private Paint labelPaint;

    private int angle = 0;

    private String timeText = "0s";

    private int intimeout = 0;

    public RoundWaittingView(Context context) {
        super(context);
        initPaints();
    }

    public RoundWaittingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWaittingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 画进度环
     */
    private void drawRing(Canvas canvas) {
        //进度弧的边框
        RectF oval = new RectF(20, 20, getWidth() - 20, getHeight() - 20);
        //画底部红色弧线
        canvas.drawArc(oval, 0, 360, false, progressPaint);
        //画顶部灰色弧线
        canvas.drawArc(oval, 270, angle, false, trackPaint);
    }

    /**
     * 画文字
     */
    private void drawLabel(Canvas canvas) {
        Rect textBound = new Rect();
        trackPaint.getTextBounds(timeText, 0, timeText.length(), textBound);
        // Align.CENTER places the text's centre at the view's centre x, and the baseline sits the
        // measured text height below the centre line.
        canvas.drawText(timeText, getWidth() / 2, getHeight() / 2 + textBound.height(), labelPaint);
    }

    private void initPaints() {
        trackPaint = new Paint();
        progressPaint = new Paint();
        labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);

        trackPaint.setColor(Color.parseColor("#eff0f1"));
        // The 20 px stroke is centred on the oval, which is inset by 20 px, so the ring spans 10
        // to 30 px from each edge.
        trackPaint.setStrokeWidth(20);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);//抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#ED2905"));
        progressPaint.setStrokeWidth(20);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);//抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.parseColor("#000000"));
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(5);
        labelPaint.setTextSize(40);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas);
        drawLabel(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division comes first: a 400 px spec gives 300, and a 401 px spec gives 100 * 3 =
        // 300 as well.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec) / 4 * 3, MeasureSpec.getSize(heightMeasureSpec) / 4 * 3);
    }

    /**
     * 设置当前度数
     */
    public void setAngel(int angel) {
        //角度不大于360时再设
        if (angel <= 360) {
            // Values above 360 leave the previous angle in place but still trigger a redraw; 360
            // draws the full arc.
            this.angle = angel;
        }
        invalidate();
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        invalidate();
    }

}
