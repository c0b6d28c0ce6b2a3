/*
 * Callback delivering the pregnancy health report list bean, kept separate from
 * HealthReportListener's general list type.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean;

public interface PregnantHealthReportListener {
    void onPregnantReportListLoaded(HealthReportListPregnantNewCallbackBean healthReportListPregnantNewCallbackBean);
}
