/*
 * Bottom panel holding a scrolling list that can be dragged down to close. Dragging works only
 * after both setRecyclerView and setOnDismissListener have been called; until then every touch
 * gets LinearLayout's default handling. onInterceptTouchEvent and onTouchEvent share the start
 * point, the starting translation and the dragging flag. A downward move past the touch slop while
 * the list is at its top becomes a drag that moves the panel with the finger. On release the panel
 * either asks the listener to dismiss or animates back to 0, and reset() restores it for reuse.
 */
package com.solrato.safe.player.tiktok.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TiktokCommentPanelLayout extends LinearLayout {

    public interface CommentPanelDismissListener {
        void onDismissRequested();
    }

    private RecyclerView recyclerView;
    private CommentPanelDismissListener dismissListener;
    private float touchDownY;
    private float touchDownTranslationY;
    private boolean dragging;
    /**
     * Minimum downward distance in pixels before a move counts as a drag; set by every
     * constructor.
     */
    private int touchSlop;
    private ValueAnimator animator;

    public TiktokCommentPanelLayout(Context context) {
        super(context);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context){
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TiktokCommentPanelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public TiktokCommentPanelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    public void reset() {
        // Cancels first so a running return animation cannot move the panel after it is set to 0.
        cancelAnimator();
        dragging = false;
        setTranslationY(0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (recyclerView == null || dismissListener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling before reading getTranslationY freezes a running return animation, so
                // a new drag continues from where the panel stopped.
                cancelAnimator();
                touchDownY = ev.getRawY();
                touchDownTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return true;
                }
                float deltaY = ev.getRawY() - touchDownY;
                // Intercepting here takes the rest of the gesture from the list; the list's
                // scrolling is stopped and ancestors are told not to intercept.
                if (shouldStartDrag(deltaY)) {
                    dragging = true;
                    this.animate().cancel();
                    recyclerView.stopScroll();
                    requestDisallowIntercept(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    return true;
                }
                dragging = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || dismissListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimator();
                touchDownY = event.getRawY();
                touchDownTranslationY = getTranslationY();
                dragging = false;
                // Reached when no child consumed the down event; returning true keeps the rest of
                // the gesture here.
                requestDisallowIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - touchDownY;
                // A drag can also start here, but only for a downward move while the list is at
                // its top.
                if (!dragging && deltaY > 0 && isAtTop()) {
                    if (shouldStartDrag(deltaY)) {
                        dragging = true;
                        this.animate().cancel();
                        recyclerView.stopScroll();
                    }
                }
                if (dragging) {
                    // Example: a start translation of 0 and a finger moving from 500 to 620 gives
                    // 120; moving above the start point clamps to 0.
                    setPanelTranslation(touchDownTranslationY + deltaY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestDisallowIntercept(false);
                if (dragging) {
                    float height = getHeight();
                    // The threshold is 18% of the panel height: for 1000 px, a translation of 200
                    // dismisses and 150 animates back. A cancel is judged the same way as a
                    // release.
                    if (getTranslationY() > height * 0.18f) {
                        // The panel is not moved back here; it stays where it was dragged until
                        // reset() or another translation change.
                        dismissListener.onDismissRequested();
                    } else {
                        animateBackToOrigin();
                    }
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnDismissListener(CommentPanelDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private boolean isAtTop() {
        if (recyclerView == null) {
            return true;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int firstVisible = llm.findFirstVisibleItemPosition();
            // A first visible item past position 0 means the list is scrolled down.
            if (firstVisible > 0) {
                return false;
            }
            View firstChild = llm.findViewByPosition(0);
            // A null view, as with no items, counts as at the top; otherwise item 0 must not start
            // above the list's top edge.
            return firstChild == null || firstChild.getTop() >= 0;
        }
        // For other layout managers, the list is at the top when it cannot scroll up.
        return !recyclerView.canScrollVertically(-1);
    }

    private boolean shouldStartDrag(float deltaY) {
        return deltaY > touchSlop && isAtTop();
    }

    private void setPanelTranslation(float value) {
        setTranslationY(Math.max(value, 0f));
    }

    private void animateBackToOrigin() {
        cancelAnimator();
        float start = getTranslationY();
        // Already at or above 0: snaps to 0 without an animation.
        if (start <= 0f) {
            setPanelTranslation(0f);
            return;
        }
        animator = ValueAnimator.ofFloat(start, 0f);
        // Animates over 200 ms from the current offset back to 0.
        animator.setDuration(200L);
        animator.addUpdateListener(this::applyAnimatedTranslation);
        animator.start();
    }

    private void applyAnimatedTranslation(ValueAnimator animation) {
        setPanelTranslation((Float) animation.getAnimatedValue());
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            // Set to null so a later call does nothing.
            animator = null;
        }
    }

    private void requestDisallowIntercept(boolean disallow) {
        ViewParent parent = getParent();
        // Walks every ancestor so none of them, such as a scrolling parent, takes over the
        // gesture.
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }
}
