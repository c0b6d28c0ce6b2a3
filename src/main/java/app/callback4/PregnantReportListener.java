/*
 * Optional hooks for a selected health-report entry, and for a loaded list with its result code
 * and message.
 */
package app.callback4;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;
import java.util.List;

public interface PregnantReportListener {
    default void onReportSelected(HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean bean) { }

    default void onReportListLoaded(int code, String message, List<HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> allDataTemp) { }
}
