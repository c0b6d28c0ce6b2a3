/*
 * Callback that hands the newly loaded health report list bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;

public interface HealthReportListener {
    void onReportListLoaded(HealthReportListNewCallbackBean healthReportListNewCallbackBean);
}
