package reportview;

public interface HealthReportView {
    default void onHealthReportListResult(solrato.entitybean.help.RescueRecordCallbackBean p0) { }

    default void showReportList(int p0, java.lang.String p1, java.lang.Object p2) { }
}
