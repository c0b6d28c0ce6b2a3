/*
 * Single callback that delivers an inspection report response bean.
 */
package app.view.diagnosis;

import solrato.entitybean.personal.InspectionReportCallbackBean;

public interface InspectionReportListener {
    void onInspectionReport(InspectionReportCallbackBean bean);
}
