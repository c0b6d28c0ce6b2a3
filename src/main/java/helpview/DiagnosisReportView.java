/*
 * A single abstract report callback, which getScreenHeight.DiagnosisReportView gives a forwarding
 * default.
 */
package helpview;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

public interface DiagnosisReportView {
    void onDiagnosisReport(SelfDiagnosisReportCallbackBean diagnosisReportCallbackBean);
}
