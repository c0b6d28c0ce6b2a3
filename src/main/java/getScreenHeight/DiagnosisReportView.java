package getScreenHeight;

public interface DiagnosisReportView {
    void onSelfDiagnosisReport(solrato.entitybean.help.SelfDiagnosisReportCallbackBean p0);
}
