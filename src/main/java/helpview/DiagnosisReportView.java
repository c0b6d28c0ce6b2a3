package helpview;

public class DiagnosisReportView {
    public void onDiagnosisReport(solrato.entitybean.help.SelfDiagnosisReportCallbackBean p0) {
    }
}
