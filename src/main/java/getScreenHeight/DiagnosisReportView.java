/*
 * Gives helpview.DiagnosisReportView's abstract onDiagnosisReport a default that forwards to
 * onSelfDiagnosisReport, the method implementers override.
 */
package getScreenHeight;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

public interface DiagnosisReportView extends helpview.DiagnosisReportView {
    default void onSelfDiagnosisReport(SelfDiagnosisReportCallbackBean selfDiagnosisReportCallback) { }

    default void onDiagnosisReport(SelfDiagnosisReportCallbackBean diagnosisReportCallbackBean) {
        onSelfDiagnosisReport(diagnosisReportCallbackBean);
    }
}
