/*
 * touchDown classifies a press against the current CropBorder positions and stores the result in
 * the static touchMode. Drag deltas then go to move, which shifts all four edges, or to resize,
 * which moves the two edges of the pressed corner. Both write the new positions back into
 * CropBorder. resize reads touchMode, so touchDown must run first in each gesture. In MODE_NONE or
 * MODE_MOVE it changes nothing.
 */
package solrato.view.cropview;

import android.graphics.RectF;

/**
 * 裁剪框的触摸处理：按下时判断是拖动整个框（0）、拖动某个角（1 左上，2 右上，3 左下，4 右下），
 * 还是落在框外（-1）；随后按手指的位移移动或缩放 CropBorder。
 */
final class CropTouchHandler {

    static final int MODE_NONE = -1;
    static final int MODE_MOVE = 0;
    static final int MODE_LEFT_TOP = 1;
    static final int MODE_RIGHT_TOP = 2;
    static final int MODE_LEFT_BOTTOM = 3;
    static final int MODE_RIGHT_BOTTOM = 4;

    /** 角的触摸半径（像素） */
    private static final float TOUCH_RADIUS = 60f;
    /** 裁剪框的最小边长（像素） */
    private static final float MIN_SIZE = 100f;

    /**
     * Static, so it is shared by all callers and keeps the last touchDown result until the next
     * press.
     */
    static int touchMode = MODE_NONE;

    private CropTouchHandler() {
    }

    /**
     * Corners are tested in a fixed order, so where touch squares overlap, left-top wins, then
     * right-top, then left-bottom. A point exactly on an edge but away from the corners gives
     * MODE_NONE, because the inside test is strict.
     */
    static void touchDown(float x, float y) {
        float left = CropBorder.LEFT.getPosition();
        float top = CropBorder.TOP.getPosition();
        float right = CropBorder.RIGHT.getPosition();
        float bottom = CropBorder.BOTTOM.getPosition();
        if (near(x, y, left, top)) {
            touchMode = MODE_LEFT_TOP;
        } else if (near(x, y, right, top)) {
            touchMode = MODE_RIGHT_TOP;
        } else if (near(x, y, left, bottom)) {
            touchMode = MODE_LEFT_BOTTOM;
        } else if (near(x, y, right, bottom)) {
            touchMode = MODE_RIGHT_BOTTOM;
        } else if (x > left && x < right && y > top && y < bottom) {
            touchMode = MODE_MOVE;
        } else {
            touchMode = MODE_NONE;
        }
    }

    private static boolean near(float x, float y, float px, float py) {
        // The test area is a square, not a circle. A point counts as near when it is within 60 px
        // on both axes, for example 50 px right and 55 px down.
        return Math.abs(x - px) <= TOUCH_RADIUS && Math.abs(y - py) <= TOUCH_RADIUS;
    }

    /** 平移整个裁剪框，不越出 bounds */
    static void move(float dx, float dy, RectF bounds) {
        // The delta is trimmed so the frame keeps its size while staying inside bounds. Example:
        // left 10, bounds.left 0, dx -30 gives left -20, so dx becomes -10 and the frame stops at
        // 0.
        float left = CropBorder.LEFT.getPosition() + dx;
        float right = CropBorder.RIGHT.getPosition() + dx;
        if (left < bounds.left) {
            dx += bounds.left - left;
        } else if (right > bounds.right) {
            dx -= right - bounds.right;
        }
        float top = CropBorder.TOP.getPosition() + dy;
        float bottom = CropBorder.BOTTOM.getPosition() + dy;
        if (top < bounds.top) {
            dy += bounds.top - top;
        } else if (bottom > bounds.bottom) {
            dy -= bottom - bounds.bottom;
        }
        CropBorder.LEFT.offset(dx);
        CropBorder.RIGHT.offset(dx);
        CropBorder.TOP.offset(dy);
        CropBorder.BOTTOM.offset(dy);
    }

    /** 拖动按下的角，改变裁剪框大小，不越出 bounds，不小于最小边长 */
    static void resize(float dx, float dy, RectF bounds) {
        // Each corner moves its own horizontal and vertical edge. Each edge is clamped on its own.
        switch (touchMode) {
            case MODE_LEFT_TOP:
                moveLeft(dx, bounds);
                moveTop(dy, bounds);
                break;
            case MODE_RIGHT_TOP:
                moveRight(dx, bounds);
                moveTop(dy, bounds);
                break;
            case MODE_LEFT_BOTTOM:
                moveLeft(dx, bounds);
                moveBottom(dy, bounds);
                break;
            case MODE_RIGHT_BOTTOM:
                moveRight(dx, bounds);
                moveBottom(dy, bounds);
                break;
            default:
                break;
        }
    }

    private static void moveLeft(float dx, RectF bounds) {
        float p = CropBorder.LEFT.getPosition() + dx;
        // The new left stays at least MIN_SIZE away from right, and max is applied last, so
        // bounds.left wins if the two limits conflict. Example: right 300, left 150, dx 100 gives
        // p 250, min(250, 200) = 200, and max(0, 200) = 200.
        p = Math.max(bounds.left, Math.min(p, CropBorder.RIGHT.getPosition() - MIN_SIZE));
        CropBorder.LEFT.setPosition(p);
    }

    private static void moveRight(float dx, RectF bounds) {
        float p = CropBorder.RIGHT.getPosition() + dx;
        // Mirror of moveLeft: right stays at least MIN_SIZE past left, and bounds.right is applied
        // last.
        p = Math.min(bounds.right, Math.max(p, CropBorder.LEFT.getPosition() + MIN_SIZE));
        CropBorder.RIGHT.setPosition(p);
    }

    private static void moveTop(float dy, RectF bounds) {
        float p = CropBorder.TOP.getPosition() + dy;
        p = Math.max(bounds.top, Math.min(p, CropBorder.BOTTOM.getPosition() - MIN_SIZE));
        CropBorder.TOP.setPosition(p);
    }

    private static void moveBottom(float dy, RectF bounds) {
        float p = CropBorder.BOTTOM.getPosition() + dy;
        p = Math.min(bounds.bottom, Math.max(p, CropBorder.TOP.getPosition() + MIN_SIZE));
        CropBorder.BOTTOM.setPosition(p);
    }
}
