/*
 * Self-diagnosis report callbacks: share data for a report's detail, and the result of marking the
 * report helpful.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;

public interface SelfDiagnosisReportView {
    default void onReportDetailShareDataResult(SelfDiagnosisReportDetailCallbackBean selfDiagnosisReportDetailCallback) { }

    default void onSetReportHelpfulResult(NotDataResponseBean notDataBean) { }
}
