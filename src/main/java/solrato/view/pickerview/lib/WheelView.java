/*
 * Draws a vertical wheel of strings with the selected row framed between two lines, and turns
 * drags, flings and taps into a new selection. Position is initPosition, the row centred when data
 * was set, plus totalScrollY, a pixel offset from it, so the centred row is initPosition +
 * totalScrollY / itemHeight. Drags change the offset directly, flings schedule a WheelFlingTask on
 * a single-thread executor every 10 ms, and releases snap through smoothScroll and onScrollEnd,
 * which set selectedItem and post the listener callback. Detaching stops the fling and the
 * executor.
 */
package solrato.view.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import picker.OnItemSelectedListener;

/**
 * 滚轮选择控件：竖直排列的文字列表，中间一行为选中项。
 * 手指拖动、惯性滚动后停在最近的一项上，并回调 OnItemSelectedListener。
 */
public class WheelView extends View {

    /**
     * Names the gesture that ended a scroll when smoothScroll is called: onTouchEvent passes CLICK
     * for a quick tap outside the centre row and DAGGLE for any other release without a fling.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /** 可见的行数（奇数，中间一行是选中项） */
    private static final int VISIBLE_ITEMS = 5;

    final WheelViewHandler handler;
    OnItemSelectedListener onItemSelectedListener;

    private final GestureDetector gestureDetector;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private List<String> mDataList = new ArrayList<>();

    float itemHeight;
    /**
     * With initPosition 3, itemHeight 40 and totalScrollY 80, row 5 is centred, and negative
     * offsets move toward row 0.
     */
    int initPosition;
    int totalScrollY;
    private int selectedItem;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new WheelViewHandler(this);
        // Sizes are in dp times density, so at density 2 the outer text is 30px, the centre text
        // 34px and each row 80px.
        float density = getResources().getDisplayMetrics().density;
        paintOuterText.setColor(0xFFA8A8A8);
        paintOuterText.setTextSize(15 * density);
        paintCenterText.setColor(0xFF2A2A2A);
        paintCenterText.setTextSize(17 * density);
        paintIndicator.setColor(0xFFD5D5D5);
        paintIndicator.setStrokeWidth(density);
        itemHeight = 40 * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** 设置数据，选中第一项；null 清空 */
    public void setData(List<String> list) {
        setDataWithSelection(list, 0);
    }

    public void setData(List<String> list, int position) {
        setDataWithSelection(list, position);
    }

    /**
     * Cancels any running fling first so it cannot move the new list, then copies the data. A
     * position outside the list falls back to 0, so position 7 on five items, or any position on
     * an empty list, selects 0. The offset is reset so the chosen row is centred, and no listener
     * is called.
     */
    public void setDataWithSelection(List<String> list, int position) {
        cancelFuture();
        mDataList = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        if (position < 0 || position >= mDataList.size()) {
            position = 0;
        }
        initPosition = position;
        selectedItem = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setDataAndSelection(List<String> list, int position) {
        setDataWithSelection(list, position);
    }

    public void setDataWithPosition(List<String> list, int position) {
        setDataWithSelection(list, position);
    }

    public void setItems(List<String> list, int position) {
        setDataWithSelection(list, position);
    }

    /**
     * Returns the internal list itself, and changing it does not trigger a redraw.
     */
    public List<String> getmDataList() {
        return mDataList;
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    int getItemsCount() {
        return mDataList.size();
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    protected final void scrollBy(float velocityY) {
        cancelFuture();
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        // The step is the velocity negated and divided by 50, matching drags where moving up
        // scrolls to later rows, so an upward fling of -2000 px/s gives a step of 40. The task
        // runs at once, then 10 ms after each run ends.
        future = executor.scheduleWithFixedDelay(new WheelFlingTask(this, (int) (-velocityY / 50)), 0, 10, TimeUnit.MILLISECONDS);
    }

    /** 停到离当前位置最近的一项 */
    void smoothScroll(ACTION action) {
        cancelFuture();
        // Snaps at once with no animation, and because itemHeight is a float the fraction
        // survives: totalScrollY 65 with rows of 40 gives 1.625, rounded to 2, so the offset
        // becomes 80.
        int offset = Math.round(totalScrollY / itemHeight);
        totalScrollY = (int) (offset * itemHeight);
        invalidate();
        onScrollEnd();
    }

    /** 滚动结束：对齐到一项，更新选中项并通知监听者 */
    void onScrollEnd() {
        int offset = Math.round(totalScrollY / itemHeight);
        totalScrollY = (int) (offset * itemHeight);
        int count = getItemsCount();
        if (count == 0) {
            invalidate();
            return;
        }
        // Clamped to the list: initPosition 3 plus an offset of 4 on five rows gives 7, which
        // becomes 4.
        int position = Math.max(0, Math.min(count - 1, initPosition + offset));
        selectedItem = position;
        invalidate();
        if (onItemSelectedListener != null) {
            // Posted, so the callback runs later on the UI thread and not inside this call.
            post(new WheelItemSelectRunnable(this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, while resolveSize still honours an exact or maximum height
        // from the parent.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, paintIndicator);
        canvas.drawLine(0, bottom, getWidth(), bottom, paintIndicator);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float scroll = totalScrollY / itemHeight;
        // Starts one row beyond the visible half, since VISIBLE_ITEMS / 2 is integer 2. With
        // initPosition 3 and scroll 0.5 the first index is floor(0.5) = 0 and the loop runs 0 to
        // 7, so rows sliding in at either edge are drawn, and indices outside the list are
        // skipped.
        int first = (int) Math.floor(initPosition + scroll - VISIBLE_ITEMS / 2 - 1);
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + (i - initPosition - scroll) * itemHeight;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? paintCenterText : paintOuterText;
            String text = mDataList.get(i) == null ? "" : mDataList.get(i);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Centred horizontally, and half the text bounds height is added so the text's visual
            // middle sits on y.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y + textBounds.height() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through the detector first, and its result decides below whether a
        // release snaps.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                float topLimit = -initPosition * itemHeight;
                float bottomLimit = (getItemsCount() - 1 - initPosition) * itemHeight;
                // Clamped so the centre stays on a real row, so with initPosition 2 and five rows
                // of 40 the range is -80 to 80.
                totalScrollY = (int) Math.max(topLimit, Math.min(bottomLimit, totalScrollY));
                invalidate();
                break;
            default:
                if (!fling) {
                    float y = event.getY();
                    // A tap is an ACTION_UP outside the centre row within 200 ms of the press, and
                    // it jumps by whole rows: 90px below centre with rows of 40 rounds 2.25 to 2
                    // steps, clamped to the list.
                    if (Math.abs(y - getHeight() / 2f) > itemHeight / 2 && event.getAction() == MotionEvent.ACTION_UP
                            && event.getEventTime() - event.getDownTime() < 200) {
                        int steps = Math.round((y - getHeight() / 2f) / itemHeight);
                        int target = Math.max(0, Math.min(getItemsCount() - 1, selectedItem + steps));
                        totalScrollY = (int) ((target - initPosition) * itemHeight);
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the fling and its thread so neither outlives the view, and a later fling creates a
        // new executor.
        cancelFuture();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

}
