package getScreenHeight;

public interface SelfDiagnosisReportDetailView extends contract.SelfDiagnosisReportView {
    default void onSelfDiagnosisSaved(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSelfDiagnosisReportDetail(solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean p0) { }

    default void onReportDetailShareDataResult(solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean p0) {
        onSelfDiagnosisReportDetail(p0);
    }

    default void onSetReportHelpfulResult(solrato.entitybean.base.NotDataResponseBean p0) {
        onSelfDiagnosisSaved(p0);
    }
}
