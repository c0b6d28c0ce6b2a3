/*
 * Implemented by InspectionReportPresenter to receive the inspection report bean from its model.
 */
package app.view.callback3;

import solrato.entitybean.personal.InspectionReportCallbackBean;

public interface InspectionReportCallback {
    void onInspectionReport(InspectionReportCallbackBean inspectionReportCallbackBean);
}
