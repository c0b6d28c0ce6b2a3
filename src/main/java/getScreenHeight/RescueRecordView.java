package getScreenHeight;

public interface RescueRecordView extends reportview.HealthReportView {
    default void onRescueRecord(solrato.entitybean.help.RescueRecordCallbackBean p0) { }

    default void onHealthReportListResult(solrato.entitybean.help.RescueRecordCallbackBean p0) {
        onRescueRecord(p0);
    }
}
