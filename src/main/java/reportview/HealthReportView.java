/*
 * Default no-op callbacks for health report screens: a rescue record reply, and the monthly share
 * list with its status code and message.
 */
package reportview;

import java.util.List;
import solrato.entitybean.help.RescueRecordCallbackBean;
import solrato.entitybean.personal.HealthReportListNewCallbackBean;

public interface HealthReportView {
    default void onHealthReportListResult(RescueRecordCallbackBean rescueRecordCallbackBean) { }

    default void showReportList(int statusCode, String message, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonth) { }
}
