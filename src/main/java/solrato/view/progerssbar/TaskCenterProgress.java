/*
 * Draws a horizontal progress bar: a rounded track, a rounded filled part up to the current value,
 * and a round thumb of three stacked circles at that value. Colours and sizes start from field
 * defaults, which XML attributes may override in readAttributes before the paints copy them.
 * onMeasure stores the width that onDraw uses to place the bar end and the thumb, so drawing
 * relies on a measure pass having run. setProgress redraws at once; setMaxProgress does not.
 */
package solrato.view.progerssbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import res.R;

public class TaskCenterProgress extends View {



    int strokeColor = 0xffffffff;

    //进度条颜色
    int progressColor = 0xffffa62a;

    // 跑道颜色
    int trackColor = 0x55ffc069;

    //滑块的刻度环颜色
    int ringColor = 0xffffffff;
    /**
     * Like trackColor, these two have no attribute in readAttributes, so only these defaults
     * apply.
     */
    int centerColor = 0xffffa62a;
    int haloColor = 0xffe8ecf3;

    //滑块上的文本颜色
    int textColor = 0xffffffff;

    //滑块的背景颜色
    int thumbColor = 0x50ffffff;


    /**
     * Sizes are in pixels; XML values come through getDimension and are truncated to int.
     */
    int circleSize = 56;
    int ringWidth = 25;
    int barHeight = 40;
    int contentHeight = 40;
    int trackPadding = 40;

    // 偏移量
    int offset = 0;


    //文本大小
    int textSize = 38;
    //最大进度
    int maxProgress = 100;
    //当前进度
    int progress = 0;

    //控件宽度
    int width;


    Paint strokePaint;
    Paint progressPaint;
    Paint trackPaint;
    Paint ringPaint;
    Paint centerPaint;
    Paint haloPaint;
    Paint thumbPaint;
    Paint textPaint;

    public TaskCenterProgress(Context context) {
        this(context, null);
    }

    public TaskCenterProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before the paints are built, because each paint copies its colour
     * and text size once; changing a field later does not change drawing.
     */
    public TaskCenterProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);

        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2f);
        strokePaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);

        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setAntiAlias(true);

        haloPaint = new Paint();
        haloPaint.setColor(haloColor);
        haloPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setColor(thumbColor);
        thumbPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

    }

    private void readAttributes(AttributeSet attrSet) {
        // Each lookup passes the current field value as its default, so any attribute left unset
        // keeps the initializer value. The TypedArray is recycled only after every read.
        TypedArray ta = getContext().obtainStyledAttributes(attrSet, R.styleable.TaskCenterProgress);

        strokeColor = ta.getColor(R.styleable.TaskCenterProgress_track_stroke_color, strokeColor);
        progressColor = ta.getColor(R.styleable.TaskCenterProgress_progress_color, progressColor);
        ringColor = ta.getColor(R.styleable.TaskCenterProgress_ring_color, ringColor);
        textColor = ta.getColor(R.styleable.TaskCenterProgress_progress_text_color, textColor);
        thumbColor = ta.getColor(R.styleable.TaskCenterProgress_thumb_ring_color, thumbColor);
        circleSize = (int) ta.getDimension(R.styleable.TaskCenterProgress_circle_size, circleSize);
        ringWidth = (int) ta.getDimension(R.styleable.TaskCenterProgress_ring_width, ringWidth);
        barHeight = (int) ta.getDimension(R.styleable.TaskCenterProgress_bar_height, barHeight);
        contentHeight = (int) ta.getDimension(R.styleable.TaskCenterProgress_content_height, contentHeight);
        textSize = (int) ta.getDimension(R.styleable.TaskCenterProgress_text_size, textSize);
        trackPadding = (int) ta.getDimension(R.styleable.TaskCenterProgress_track_padding, trackPadding);
        offset = (int) ta.getDimension(R.styleable.TaskCenterProgress_circle_offset, offset);
        progress = ta.getInteger(R.styleable.TaskCenterProgress_current_progress, progress);
        maxProgress = ta.getInteger(R.styleable.TaskCenterProgress_max_progress, maxProgress);
        ta.recycle();

    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect textRect = new Rect();
        textPaint.getTextBounds(getProgress() + "", 0, (getProgress() + "").length(), textRect);
        int textWidth = textRect.width();
        int textHeight = textRect.height();

        // Thumb centre x before the fixed shift of 8: half a circle plus the travel width scaled
        // by progress over maxProgress, multiplied before dividing to keep integer precision. With
        // width 600 and defaults, progress 50 gives 28 + 544 * 50 / 100 = 300. maxProgress must
        // not be zero, or this throws ArithmeticException.
        int thumbWidth = circleSize / 2 + (width - circleSize) * getProgress() / maxProgress;


        // With the defaults, padding = (56 - 25) / 2 = 15 and barSide = (25 - 40) / 2 = -7, since
        // integer division truncates toward zero.
        int padding =  (circleSize - ringWidth) / 2;
        int barSide = (ringWidth - barHeight) / 2;

        // Default bar bounds: top 15 - 7 + 15 = 23, left 28 - 7 = 21, bottom 40 - 7 + 15 + 10 =
        // 58, a band 35 pixels high.
        float top = padding + barSide + 15;
        float left = circleSize / 2 + barSide;
        float bottom = barHeight + barSide + padding + 10;

        // 先画整条跑道，再画当前进度，最后画三层圆形滑块
        RectF rectBar = new RectF(left, top, 8 + circleSize / 2 + (width - circleSize), bottom);
        // Corner radius is half of barHeight, 20 by default; at width 600 the track's right edge
        // is 8 + 28 + 544 = 580.
        canvas.drawRoundRect(rectBar, barHeight / 2, barHeight / 2, trackPaint);

        // Ends at the thumb center: progress 50 gives 8 + 300 = 308.
        RectF rectBar2 = new RectF(left, top, 8 + thumbWidth, bottom);
        canvas.drawRoundRect(rectBar2, barHeight / 2, barHeight / 2, progressPaint);


        // All three circles share centre y 40 and each paints over the last, so with default radii
        // 40, 38 and 28 a 2-pixel halo band surrounds a 10-pixel ring around the filled centre.
        canvas.drawCircle(8 + thumbWidth, 40f, circleSize / 2 + 12, haloPaint);

        canvas.drawCircle(8 + thumbWidth, 40f, circleSize / 2 + 10, ringPaint);

        canvas.drawCircle(8 + thumbWidth, 40f, circleSize / 2, centerPaint);

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec size whatever its mode and keeps it in width for onDraw; the height is
        // contentHeight + circleSize, 96 by default.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        width = desiredWidth;

        int desiredHeight = contentHeight + circleSize;

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Requests no redraw; the new maximum shows at the next draw, such as the one setProgress
     * triggers.
     */
    public void setMaxProgress(int max) {
        this.maxProgress = max;
    }

    public void setProgress(int progress) {
        // Only values above maxProgress are rejected. postInvalidate lets this be called from any
        // thread.
        if (progress > maxProgress) {
            throw new RuntimeException("progress mast less than  maxProgress");
        }
        this.progress = progress;
        postInvalidate();
    }
}
