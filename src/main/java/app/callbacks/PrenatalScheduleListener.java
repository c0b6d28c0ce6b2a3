/*
 * Callback for a schedule item being added (isAdd true) or removed, with the current view
 * position.
 */
package app.callbacks;

import solrato.entitybean.help.PrenatalExaminationBean;

/**
 * 产检项目开关回调。
 */
public interface PrenatalScheduleListener {
    void onScheduleItemChanged(PrenatalExaminationBean.DataBean.ScheduleListBean scheduleItem, boolean isAdd, int currentViewPosition);
}
