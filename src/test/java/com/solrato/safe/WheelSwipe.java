package com.solrato.safe;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import solrato.view.pickerview.lib.WheelView;

/**
 * The start command's `id=text` on a wheel (the app's WheelView and the pickers built on it): a finger swipes the wheel
 * from its centre up or down by as many rows as lie between its item and the one with that text, slowly enough that it
 * stops there (no fling), and lifts; the wheel settles on that item and tells its listener, as on a device.
 */
public final class WheelSwipe {
    private WheelSwipe() {
    }

    /** Turns the view to the item of that text; false when the view is no wheel. */
    public static boolean turn(View view, String text) throws Exception {
        if (!(view instanceof WheelView)) {
            return false;
        }
        WheelView wheel = (WheelView) view;
        int target = wheel.getmDataList().indexOf(text);
        if (target < 0) {
            throw new IllegalArgumentException("the wheel has no item " + text + ": " + wheel.getmDataList());
        }
        Field row = WheelView.class.getDeclaredField("itemHeight");
        row.setAccessible(true);
        float distance = (target - wheel.getCurrentItem()) * row.getFloat(wheel);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(wheel, down, down, MotionEvent.ACTION_DOWN, x, y);
        // ten moves 50 ms apart, the finger going up to turn to a later item, then held still before it lifts
        for (int i = 1; i <= 10; i++) {
            touch(wheel, down, down + 50L * i, MotionEvent.ACTION_MOVE, x, y - distance * i / 10);
        }
        touch(wheel, down, down + 1000, MotionEvent.ACTION_MOVE, x, y - distance);
        touch(wheel, down, down + 1100, MotionEvent.ACTION_UP, x, y - distance);
        return true;
    }

    private static void touch(View view, long down, long at, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
