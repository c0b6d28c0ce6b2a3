package getScreenHeight;

public interface DiagnosisReportView extends helpview.DiagnosisReportView {
    default void onSelfDiagnosisReport(solrato.entitybean.help.SelfDiagnosisReportCallbackBean p0) { }

    default void onDiagnosisReport(solrato.entitybean.help.SelfDiagnosisReportCallbackBean p0) {
        onSelfDiagnosisReport(p0);
    }
}
