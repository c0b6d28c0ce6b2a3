/*
 * Maps SelfDiagnosisReportView's share-data result to onSelfDiagnosisReportDetail and its
 * helpful-flag result to onSelfDiagnosisSaved. Implementers override only those two hooks, which
 * default to empty bodies.
 */
package getScreenHeight;

import contract.SelfDiagnosisReportView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;

public interface SelfDiagnosisReportDetailView extends SelfDiagnosisReportView {
    default void onSelfDiagnosisSaved(NotDataResponseBean notDataResponseBean) { }

    default void onSelfDiagnosisReportDetail(SelfDiagnosisReportDetailCallbackBean bean) { }

    default void onReportDetailShareDataResult(SelfDiagnosisReportDetailCallbackBean selfDiagnosisReportDetailCallback) {
        onSelfDiagnosisReportDetail(selfDiagnosisReportDetailCallback);
    }

    default void onSetReportHelpfulResult(NotDataResponseBean notDataBean) {
        onSelfDiagnosisSaved(notDataBean);
    }
}
