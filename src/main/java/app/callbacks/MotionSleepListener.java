/*
 * Callback handing the loaded motion and sleep list bean to the implementer.
 */
package app.callbacks;

import solrato.entitybean.health.MotionSleepListBean;

/**
 * 运动睡眠数据加载回调。
 */
public interface MotionSleepListener {
    void onMotionSleepLoaded(MotionSleepListBean motionSleepListBean);
}
