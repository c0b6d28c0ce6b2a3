// Stand-in for XToast (com.hjq.xtoast): drag handler that springs the window back to the nearer side of the
// screen when released, and reports the side reached.
package com.hjq.xtoast.draggable;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

public class SpringDraggable extends BaseDraggable {

    private final OnEdgeListener listener;
    private boolean snapToEdge;

    public SpringDraggable(OnEdgeListener listener) {
        this.listener = listener;
    }

    /** true: the window settles flush against the screen edge; false: it keeps a small margin. */
    public void setSnapToEdge(boolean snapToEdge) {
        this.snapToEdge = snapToEdge;
    }

    @Override
    protected void onDragEnd(View v) {
        final WindowManager.LayoutParams lp = getXToast().getWindowParams();
        int width = getXToast().getDecorView().getWidth();
        int margin = snapToEdge ? 0 : (int) (8 * v.getResources().getDisplayMetrics().density);
        final boolean toRight = lp.x + width / 2 > getScreenWidth() / 2;
        int target = toRight ? getScreenWidth() - width - margin : margin;
        ValueAnimator animator = ValueAnimator.ofInt(lp.x, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.x = (Integer) animation.getAnimatedValue();
                getXToast().update();
            }
        });
        animator.start();
        if (listener != null) {
            if (toRight) {
                listener.onRightEdge();
            } else {
                listener.onLeftEdge();
            }
        }
    }
}
