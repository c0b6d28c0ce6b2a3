/*
 * Plays out the inertial scroll of a WheelView after a fling, one timer tick at a time. Each tick
 * moves totalScrollY by a tenth of the current velocity, at least 1 in its direction, subtracts
 * that step from the velocity and posts MSG_INVALIDATE. It ends by calling cancelFuture and
 * posting MSG_SCROLL_END when the velocity falls to magnitude 1 or less, or when a step would
 * reach the range of the first or last item.
 */
package solrato.view.pickerview.lib;

import java.util.TimerTask;

// 处理手指滑动后的惯性滚动
final class WheelFlingTask extends TimerTask {
    final WheelView wheelView;
    int startVelocity, velocity;//是手指拖动的初速度
    int step;                   // 每次滚动的步长

    WheelFlingTask(WheelView wheelview, int velocity) {
        this.wheelView = wheelview;
        this.startVelocity = velocity;
        this.velocity = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = startVelocity;
        }
        step = (int) (0.1f * velocity);
        if (step == 0) {//看初速度如果是负数时候相对的递减，非常小的值，避免惯性循环中，到达停止位置
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(WheelViewHandler.MSG_SCROLL_END);
        } else {
            wheelView.totalScrollY += step;
            // 一些循环越界处理
            float itemHeight = wheelView.itemHeight;
            float top = -wheelView.initPosition * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
            if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY -= step;
                wheelView.cancelFuture();
                wheelView.handler.sendEmptyMessage(WheelViewHandler.MSG_SCROLL_END);
                return;
            }
            wheelView.handler.sendEmptyMessage(WheelViewHandler.MSG_INVALIDATE);
            // The step has the velocity's sign, so subtracting it moves the velocity toward zero
            // from either side: 25 becomes 23 and -25 becomes -23.
            velocity -= step;
        }
    }
}
