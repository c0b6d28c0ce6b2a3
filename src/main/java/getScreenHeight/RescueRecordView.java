/*
 * Forwards HealthReportView's list result to onRescueRecord, which implementers override.
 */
package getScreenHeight;

import reportview.HealthReportView;
import solrato.entitybean.help.RescueRecordCallbackBean;

public interface RescueRecordView extends HealthReportView {
    default void onRescueRecord(RescueRecordCallbackBean bean) { }

    default void onHealthReportListResult(RescueRecordCallbackBean rescueRecordCallbackBean) {
        onRescueRecord(rescueRecordCallbackBean);
    }
}
