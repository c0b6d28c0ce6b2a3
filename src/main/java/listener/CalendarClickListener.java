/*
 * Calendar day clicks by position, plus pregnancy-management result beans. Each has an empty
 * default, so implementers override only what they need.
 */
package listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

public interface CalendarClickListener {
    default void onDayClick(int position) { }

    /**
     * A second day-click hook, also by position.
     */
    default void onCalendarDayClick(int position) { }

    default void onNoDataResponse(NotDataResponseBean bean) { }

    default void onPregnantManage(PregnantManageCallBackBean pregnantManageCallback) { }

    default void onPregnantSettingInfo(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) { }
}
