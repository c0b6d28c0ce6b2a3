package contract;

public interface SelfDiagnosisReportView {
    default void onReportDetailShareDataResult(solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean p0) { }

    default void onSetReportHelpfulResult(solrato.entitybean.base.NotDataResponseBean p0) { }
}
