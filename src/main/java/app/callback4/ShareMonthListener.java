/*
 * Optional hooks for a selected share-month report entry, and for a loaded list with its result
 * code and message.
 */
package app.callback4;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import java.util.List;

public interface ShareMonthListener {
    default void onShareMonthSelected(HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean monthReportBean) { }

    default void onReportListLoaded(int code, String message, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> allDataTemp) { }
}
