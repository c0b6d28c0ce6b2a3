// Stand-in for BGASwipeItemLayout (cn.bingoogolapple.swipeitemlayout) on androidx: a row whose top view (second child)
// slides left to uncover the bottom view (first child), reporting start-open / opened / closed to its delegate.
package cn.bingoogolapple.swipeitemlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class BGASwipeItemLayout extends FrameLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);
    }

    private BGASwipeItemLayoutDelegate delegate;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean open;
    private ValueAnimator animator;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no attributes of its own, so the top view always slides left and swiping
     * cannot be turned off; the library takes a swipe direction and a flag that enables or
     * disables swiping.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isOpened() {
        return open;
    }

    private View topView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View bottomView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int dragRange() {
        View bottom = bottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView != null && topView() != null) {
            int w = bottomView.getMeasuredWidth();
            int width = right - left;
            bottomView.layout(width - w, 0, width, bottom - top);
        }
    }

    /** Closes at once, without animation. */
    public void close() {
        cancelAnimation();
        View top = topView();
        if (top != null) {
            top.setTranslationX(0);
        }
        setOpen(false);
    }

    public void closeWithAnim() {
        animateTo(0);
    }

    public void open() {
        cancelAnimation();
        View top = topView();
        if (top != null) {
            top.setTranslationX(-dragRange());
        }
        setOpen(true);
    }

    public void openWithAnim() {
        if (delegate != null && !open) {
            delegate.onBGASwipeItemLayoutStartOpen(this);
        }
        animateTo(-dragRange());
    }

    private void setOpen(boolean nowOpen) {
        if (open == nowOpen) {
            return;
        }
        open = nowOpen;
        if (delegate != null) {
            if (nowOpen) {
                delegate.onBGASwipeItemLayoutOpened(this);
            } else {
                delegate.onBGASwipeItemLayoutClosed(this);
            }
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(final float target) {
        final View top = topView();
        if (top == null) {
            return;
        }
        cancelAnimation();
        animator = ValueAnimator.ofFloat(top.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                top.setTranslationX((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setOpen(target != 0);
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View top = topView();
        if (top == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = top.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (!open && dx < 0 && delegate != null) {
                        delegate.onBGASwipeItemLayoutStartOpen(this);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View top = topView();
        if (top == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = top.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = startTranslation + event.getX() - downX;
                top.setTranslationX(Math.max(-dragRange(), Math.min(0, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (-top.getTranslationX() > dragRange() / 2f) {
                    animateTo(-dragRange());
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
