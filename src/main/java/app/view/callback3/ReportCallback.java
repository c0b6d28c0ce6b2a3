/*
 * Implemented by ReportPresenter, which forwards both the loading bean and the report status bean
 * to its view.
 */
package app.view.callback3;

import solrato.entitybean.diagnosis.LoadingBean;
import solrato.entitybean.diagnosis.ReportStatusBean;

public interface ReportCallback {
    void onLoading(LoadingBean loadingBean);

    void onReportStatus(ReportStatusBean reportStatusBean);
}
