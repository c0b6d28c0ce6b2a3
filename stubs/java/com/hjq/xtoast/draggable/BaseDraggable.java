// Stand-in for XToast (com.hjq.xtoast): base of the window drag handlers; moves the window with the finger.
package com.hjq.xtoast.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hjq.xtoast.XToast;

public abstract class BaseDraggable implements View.OnTouchListener {

    private XToast<?> toast;
    private float downRawX;
    private float downRawY;
    private int startX;
    private int startY;
    private boolean moved;

    /**
     * Unlike the library's start, which also registers the draggable as the decor view's touch
     * listener, this stub only stores the toast, and touches reach onTouch through XToast's root
     * view.
     */
    public void start(XToast<?> toast) {
        this.toast = toast;
    }

    public XToast<?> getXToast() {
        return toast;
    }

    protected int getScreenWidth() {
        return toast.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    protected int getScreenHeight() {
        return toast.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (toast == null) {
            return false;
        }
        WindowManager.LayoutParams lp = toast.getWindowParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                toAbsolutePosition(v, lp);
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = lp.x;
                startY = lp.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                updateLocation(startX + (int) (event.getRawX() - downRawX), startY + (int) (event.getRawY() - downRawY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    onDragEnd(v);
                }
                return moved;
            default:
                return false;
        }
    }

    /** Switches the window to top-left gravity keeping its place on screen, so x/y are plain screen offsets. */
    private void toAbsolutePosition(View v, WindowManager.LayoutParams lp) {
        if (lp.gravity == (Gravity.TOP | Gravity.START)) {
            return;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Rect frame = new Rect();
        v.getWindowVisibleDisplayFrame(frame);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = location[0];
        lp.y = location[1] - frame.top;
        toast.update();
    }

    protected void updateLocation(int x, int y) {
        WindowManager.LayoutParams lp = toast.getWindowParams();
        lp.x = Math.max(0, Math.min(x, getScreenWidth() - toast.getDecorView().getWidth()));
        lp.y = Math.max(0, Math.min(y, getScreenHeight() - toast.getDecorView().getHeight()));
        toast.update();
    }

    /** Called when the finger is lifted after a drag. */
    protected void onDragEnd(View v) {
    }
}
