/*
 * Runs a fling on a MaxLowWheelView as a repeated timer task. Each run shifts totalScrollY by a
 * tenth of the remaining velocity, lowers the velocity by that same step and posts a redraw. It
 * stops by calling cancelFuture and posting MSG_SCROLL_END.
 */
package solrato.view.pickerview.lib;

import java.util.TimerTask;

/**
 * * Description: 处理手指滑动加速
 */
final class MaxLowWheelFlingTask extends TimerTask {
    int startVelocity, velocity;// 滚动需要一个初速度因为手指拖动一个初速度Y方向的，

    final MaxLowWheelView wheelView;

    int step;// 每次滚动的步长

    MaxLowWheelFlingTask(MaxLowWheelView wheelView, int velocityY) {
        this.wheelView = wheelView;
        startVelocity = velocityY;
        // Integer.MAX_VALUE marks a task that has not run yet; the first run replaces it with
        // startVelocity.
        velocity = Integer.MAX_VALUE;

        step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = startVelocity;
        }
        step = (int) (0.1F * velocity);
        // Below a speed of 10 a tenth truncates to 0, so the step is forced to 1 in the velocity's
        // direction; for example a velocity of 7 moves 1 pixel and drops to 6.
        if (step == 0) {// 看初速度如果是负数时候相对的递减，非常小的值，避免惯性循环中，到达停止位置
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // Checked before moving, so a velocity of 1, 0 or -1 ends the fling without a final step.
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(WheelViewHandler.MSG_SCROLL_END);
        } else {
            wheelView.totalScrollY += step;

            // 一些循环越界处理
            float itemHeight = wheelView.itemHeight;
            // With 10 items, initPosition 3 and itemHeight 40 the allowed range is -120 to 240
            // exclusive; a step that lands on or past either bound is undone and the fling ends
            // there.
            float top = -wheelView.initPosition * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
            if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY -= step;
                wheelView.cancelFuture();
                wheelView.handler.sendEmptyMessage(WheelViewHandler.MSG_SCROLL_END);
                return;
            }
            wheelView.handler.sendEmptyMessage(WheelViewHandler.MSG_INVALIDATE);// 刷新UI线程
            velocity -= step;// 减速递减
        }
    }
}
