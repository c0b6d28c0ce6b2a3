/*
 * Lets a RecyclerView row be dragged left to reveal a delete area on its right, then snap open or
 * shut. onInterceptTouchEvent picks the row under ACTION_DOWN as swipedView. onTouchEvent moves
 * that row with scrollBy while the drag is mostly horizontal, and on ACTION_UP starts a Scroller
 * run toward 0 or maxSwipeDistance, which computeScroll applies frame by frame to the same row.
 * These methods share deleteBtnState and isAnimating: the transitional states 1 and 2 become 0 and
 * 3 only when computeScroll sees the scroller finish.
 */
package solrato.view.sideslippingrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;
import solrato.utilpackage.DensityUtil;

/*
 * 左滑删除视图
 * 子项最多可向左滑动70dp，松手时滑过一半或向左快速滑动则展开删除按钮，否则收回
 */
public class SideslipRecyclerView extends RecyclerView {
    /**
     * Set when ACTION_UP starts a snap, and cleared in computeScroll once the scroller is done.
     */
    private boolean isAnimating; //是否正在打开或者关闭
    private int lastX; //最后的滑动X坐标
    private int lastY; //最后的滑动Y坐标
    private VelocityTracker velocityTracker; //速度检测器
    private View swipedView; //正在滑动的view
    private int deleteBtnState; //0：已收起，1：正在收起，2：正在展开，3：已展开
    private Scroller scroller;
    private boolean isDragging; //是否正在拖动


    private Context hostContext;//活动Context

    private int maxSwipeDistance; //最大的滑动距离
    private boolean isHorizontalSwipe; //是否横向滑动

    public SideslipRecyclerView(Context context) {
        this(context, null);
    }

    public SideslipRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideslipRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.hostContext = context;
        scroller = new Scroller(context, new LinearInterpolator());
        velocityTracker = VelocityTracker.obtain();
        // Both clamps in onTouchEvent keep the row's scrollX between 0 and this value, in pixels.
        maxSwipeDistance = DensityUtil.dip2px(context, 70.0F); // 设定最大滑动距离
    }

    /**
     * Relies on swipedView having been set by an earlier touch; the row jumps back to 0 without
     * animation.
     */
    public void resetSwipe() {
        swipedView.scrollTo(0, 0);
        invalidate();
        deleteBtnState = 0;
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, its position is copied onto the swiped row, and invalidate asks
        // for another frame, which leads back here.
        if (scroller.computeScrollOffset()) {
            swipedView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (isAnimating) {
            // 动画结束，更新状态
            isAnimating = false;
            if (deleteBtnState == 1) {
                deleteBtnState = 0;
            }
            if (deleteBtnState == 2) {
                deleteBtnState = 3;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracker is recycled on detach, so a view that is attached again needs a fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the tracker; a new one is obtained when the view is attached again.
        velocityTracker.recycle();
        velocityTracker = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:

                AppLog.logInfo(" ");
                AppLog.logInfo("onInterceptTouchEvent   ACTION_DOWN      mDeleteBtnState=" + deleteBtnState);

                lastX = x;
                lastY = y;
                View currentView = findChildViewUnder(x, y);
                if (isAnimating) { //正在展开或收起时，先直接完成动画
                    scroller.abortAnimation();
                    swipedView.scrollTo(scroller.getFinalX(), 0);
                    // Calling computeScroll on the finished scroller clears isAnimating and
                    // settles state 1 or 2 into 0 or 3 before the check below.
                    computeScroll();
                }
                if (deleteBtnState == 3) { //已展开时，按下先收起删除按钮
                    swipedView.scrollTo(0, 0);
                    invalidate();
                    deleteBtnState = 0;
                    // Returning true intercepts the gesture, so the press that closes an open row
                    // never reaches the child under it, and swipedView still names the row just
                    // closed.
                    return true;
                }
                // Null when the press is not over any child; onTouchEvent then leaves the rows
                // alone.
                swipedView = currentView;
                break;
            case MotionEvent.ACTION_MOVE:

                AppLog.logInfo("onInterceptTouchEvent   ACTION_MOVE");

                break;
            case MotionEvent.ACTION_UP:

                AppLog.logInfo("onInterceptTouchEvent   ACTION_UP");
                // Measured from lastX and lastY, which onTouchEvent also refreshes. Movement under
                // 5 px on a single axis is enough, so a 40 px horizontal drag with 2 px of
                // vertical drift is intercepted.
                if (Math.abs(lastX - x) < 5 || Math.abs(lastY - y) < 5) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        isDragging = (state == RecyclerView.SCROLL_STATE_DRAGGING);  //SCROLL_STATE_DRAGGING为1

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        velocityTracker.addMovement(e);

        int x = (int) e.getX();
        int y = (int) e.getY();
        if (swipedView == null) {
            // 按下位置没有子项，不处理侧滑
            lastX = x;
            lastY = y;
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:

                AppLog.logInfo("onTouchEvent    \u79fb");

                // Positive when the finger moves left: lastX 300 and x 280 give 20, which adds 20
                // to scrollX and shifts the row's content left.
                int deltaX = lastX - x;
                int deltaY = lastY - y;
                int scrollX = swipedView.getScrollX();

                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // 水平滑动
                    isHorizontalSwipe = true;
                    int newScrollX = scrollX + deltaX;
                    // With maxSwipeDistance 210, scrollX 200 plus deltaX 20 gives 220, so the row
                    // is pinned at 210. These early returns skip super and the lastX update below.
                    if (newScrollX <= 0) {
                        // 限制左边界
                        swipedView.scrollTo(0, 0);
                        return true;
                    } else if (newScrollX >= maxSwipeDistance) {
                        // 限制右边界
                        swipedView.scrollTo(maxSwipeDistance, 0);
                        return true;
                    } else {
                        swipedView.scrollBy(deltaX, 0);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:

                AppLog.logInfo("onTouchEvent    \u4e0a");
                isHorizontalSwipe = false;
                // 1000 gives velocities in pixels per second; a negative X value means the finger
                // was moving left.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                int dx = 0;

                int currentScrollX = swipedView.getScrollX();
                // A fling needs more than 100 px/s sideways and more sideways than vertical speed.
                // xVelocity -800 with yVelocity 200 opens the row whatever its position.
                if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // 速度大于阈值，根据速度决定滚动距离
                    if (xVelocity <= -100) {
                        // 快速左滑，向左滚动到最大位置
                        dx = maxSwipeDistance - currentScrollX;
                        deleteBtnState = 2;
                    } else if (xVelocity > 100) {
                        // 快速右滑，滚动到最左位置
                        dx = 0 - currentScrollX;
                        deleteBtnState = 1;
                    }
                } else {
                    // 速度小于阈值，根据位置决定滚动距离
                    if (currentScrollX >= maxSwipeDistance / 2) {
                        // 超过一半，继续滚动到最大滑动距离
                        dx = maxSwipeDistance - currentScrollX;
                        // With maxSwipeDistance 210, a row at scrollX 105 meets the half mark
                        // exactly, so dx is 105 and the row opens.
                        deleteBtnState = 2;
                    } else if (currentScrollX < maxSwipeDistance / 2) {
                        // 不足一半，滚动到最左位置
                        dx = 0 - currentScrollX;
                        deleteBtnState = 1;
                    }
                }
                // The scroller starts at the row's current X and covers dx over 300 ms; invalidate
                // triggers the first computeScroll.
                scroller.startScroll(currentScrollX, 0, dx, 0, 300);
                isAnimating = true;
                invalidate();

                velocityTracker.clear(); // 清除速度跟踪
                AppLog.logInfo("mDeleteBtnState=" + deleteBtnState);
                break;
            case MotionEvent.ACTION_DOWN:

                AppLog.logInfo("onTouchEvent    \u4e0b");
                break;
        }
        // Recording the position after each event makes the next ACTION_MOVE delta relative to
        // this event rather than to the press.
        lastX = x;
        lastY = y;
        return super.onTouchEvent(e);
    }
}
