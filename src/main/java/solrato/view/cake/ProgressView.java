/*
 * Draws a pill-shaped bar: a light gray track and a green fill whose width is the inner width
 * scaled by currentCount divided by maxCount. onMeasure stores the size that onDraw uses, and
 * setCurrentCount caps the count at maxCount and redraws.
 */
package solrato.view.cake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条
 */
public class ProgressView extends View {
    private int viewWidth;
    private int viewHeight;

    private float maxCount=100;
    private float currentCount;

    private Paint paint;

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rounds half away from zero: 20 dp at density 2.625 gives 52.5 + 0.5, truncated to 53 pixels.
     */
    private int dpToPx(int dp) {
        /*
         * 得到设备屏幕的密度
         */
        float scale = getContext().getResources().getDisplayMetrics().density;

        /*
         * 把dp根据密度转换为像素px，算法：dp x scale 后四舍五入
         */
        return (int) (dp * scale + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    public double getMaxCount() {
        return maxCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint=new Paint();
        paint.setAntiAlias(true);

        paint.setColor(Color.BLACK);

        // A corner radius of half the height turns both ends into semicircles.
        int arc=viewHeight/2;

        RectF rect=new RectF(0,0,viewWidth,viewHeight);
        paint.setColor(Color.parseColor("#EDEDED"));
        RectF rect_out=new RectF(2,2,viewWidth-2,viewHeight-2);
        canvas.drawRoundRect(rect_out,arc,arc,paint);

        float ratio=currentCount/maxCount;

        // The track is inset 2 pixels and the fill 3; the fill's right edge scales with the ratio,
        // e.g. width 200 at ratio 0.5 ends at 98.5.
        RectF rect_in=new RectF(3,3,(viewWidth-3)*ratio,viewHeight-3);

        // At ratio 0 the color is fully transparent, so no fill shows.
        if (ratio != 0) {
            paint.setColor(Color.GREEN);
        } else {
            paint.setColor(0);
        }

        canvas.drawRoundRect(rect_in,arc,arc,paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int widthSize=MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY and AT_MOST widths take the offered size and UNSPECIFIED gives 0; an exact
        // height is used as given, otherwise the bar is 20 dp tall.
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        //判断View的布局宽高
        if(widthMode==MeasureSpec.EXACTLY||widthMode==MeasureSpec.AT_MOST){
            viewWidth=widthSize;
        }else {
            viewWidth=0;
        }
        if(heightMode==MeasureSpec.AT_MOST||heightMode==MeasureSpec.UNSPECIFIED){
            viewHeight=dpToPx(20);

        }else {
            viewHeight=heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Neither redraws nor re-caps the current count; the new maximum takes effect at the next
     * draw.
     */
    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount>this.maxCount ? this.maxCount: currentCount;
        invalidate();
    }

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
