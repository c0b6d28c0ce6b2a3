/*
 * Draws a pill-shaped toggle: a rounded track whose colour depends on where the thumb circle sits,
 * and a thumb that slides between two rest points. onMeasure derives all geometry from the view
 * size. A touch release does not flip the state but reports the opposite state to the listener.
 * The caller then applies the change through setSwitchState, or through animateSwitch, whose
 * Animation moves thumbX frame by frame and redraws.
 */
package solrato.view.switchs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.model.AppResources;

/**
 * 开关控件
 */
public class SwitchView extends View {

    // view的宽高
    private int viewWidth;
    private int viewHeight;

    private Paint trackPaint;  // 轨道画笔
    private Paint thumbPaint;  // 开关画笔

    private RectF trackRect;  // 轨道的矩阵区域
    private int trackRadius;  // 轨道的半径
    private int thumbRadius;  // 滑块的半径

    //控制开和关的变量
    private int thumbOffX;  // 滑块关闭的X点
    /**
     * Thumb centre x at either end, inset by the track radius. With width 100 and height 40 these
     * are 20 and 80, with a travel of 60.
     */
    private int thumbOnX;    // 打开时X的位置
    private int thumbTravel;  // 滑块可移动的距离
    private int thumbX;  //当前X的位置
    /**
     * A third of the width, so the track turns to the on colour once the thumb centre passes x=33
     * in a 100 px wide view.
     */
    private int thumbThreshold;  // 轨道变色的阈值
    private boolean switchState;  // true是开，false是关

    private SwitchNumber switchType;//开关类型
    private OnSwitchListener listener;

    public interface OnSwitchListener {
        void onSwitchChanged(SwitchNumber type, boolean newState);
    }

    // 定义动画
    private static final int ANIMATION_DURATION = 300; // 动画时间
    /**
     * interpolatedTime goes from 0 to 1. For state true the thumb moves from the off end to the on
     * end, and the reverse for false, so at 0.5 in the 100 px example thumbX is 50.
     */
    private Animation slideAnimation = new Animation() {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // 根据动画进度更新thumbX
            if (switchState) {
                thumbX = (int) (thumbOffX + interpolatedTime * thumbTravel);
            } else {
                thumbX = (int) (thumbOnX - interpolatedTime * thumbTravel);
            }

            // 更新UI
            invalidate();
        }
    };

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onColor comes from the thumb-colour attribute and paints the thumb, while thumbColor
        // comes from the on-colour attribute and fills the track in the on position. The defaults
        // are white, grey and purple.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.switchView);
        if (a != null) {
            onColor = a.getColor(AppResources.Styleable.switchViewThumbColor, Color.WHITE);
            offColor = a.getColor(AppResources.Styleable.switchViewOffColor, 0xFF797979);
            thumbColor = a.getColor(AppResources.Styleable.switchViewOnColor, 0xFF7863D7);

        }
        a.recycle();
        //设置画笔
        initPaints();
    }

    private int onColor;   // 滑块的颜色
    private int offColor;   // 关的颜色
    private int thumbColor; // 开的颜色

    private void initPaints() {
        // 轨道画笔
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setStyle(Paint.Style.FILL);

        // 开关的画笔
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
        // The thumb colour is fixed here and does not change with state.
        thumbPaint.setColor(onColor);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取宽高
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

        //初始化尺寸
        thumbRadius = (int) (viewHeight * .4f);  // 滑块的半径
        thumbThreshold = viewWidth / 3;    // 开关阈值

        //赋值各个给位置
        trackRadius = viewHeight / 2;  // 轨道的半径
        trackRect = new RectF(0, 0, viewWidth, viewHeight);

        thumbOffX = trackRadius;  // 滑块关闭的X点
        thumbOnX = viewWidth - trackRadius;    // 打开时X的位置
        thumbTravel = thumbOnX - thumbOffX;  // 滑块可移动的距离
        // Any re-measure puts the thumb at the rest point of the current state, so a state set
        // before measuring shows at the matching end.
        thumbX = (switchState) ? thumbOnX : thumbOffX;  //当前X的位置

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps this view receiving the gesture through ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // 手指抬起时通知监听器切换为相反状态
                if (listener == null) {

                } else {
                    // The type passed is the one given to setListener. switchState itself is left
                    // unchanged here.
                    listener.onSwitchChanged(switchType, !switchState);
                }


                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawThumb(canvas);
    }

    /**
     * 画轨道
     *
     * @param canvas 画布
     */
    private void drawTrack(Canvas canvas) {
        // Both branches give the on colour above the threshold and the off colour below it, so
        // switchState only decides the case where thumbX equals the threshold.
        if (switchState) {
            if (thumbX > thumbThreshold)
                trackPaint.setColor(thumbColor);
            else
                trackPaint.setColor(offColor);
        } else {
            if (thumbX < thumbThreshold)
                trackPaint.setColor(offColor);
            else
                trackPaint.setColor(thumbColor);
        }
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint);
    }

    /**
     * 画开关
     *
     * @param canvas 画布
     */
    private void drawThumb(Canvas canvas) {
        // The thumb centre y is the track radius, which is half the height, so the circle stays
        // vertically centred.
        canvas.drawCircle(thumbX, trackRadius, thumbRadius, thumbPaint);
    }

    public void setListener(SwitchNumber type, OnSwitchListener listener) {
        this.switchType = type;
        this.listener = listener;
    }

    public boolean getSwitchState() {
        return switchState;
    }

    public void setSwitchState(boolean state) {
        this.switchState = state;
        invalidate();
    }

    public void animateSwitch(boolean oldState) {
        // The argument becomes the new state, and the animation slides the thumb toward that
        // state's end. reset() lets a repeated call start again from the beginning.
        this.switchState = oldState;
        slideAnimation.reset();
        slideAnimation.setDuration(ANIMATION_DURATION);
        startAnimation(slideAnimation);

    }
}
