package helpview;

public interface DiagnosisReportView {
    void onDiagnosisReport(solrato.entitybean.help.SelfDiagnosisReportCallbackBean p0);
}
