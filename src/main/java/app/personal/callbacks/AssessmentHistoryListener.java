/*
 * Callback handing the loaded assessment history bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.AssessmentHistoryBean;

public interface AssessmentHistoryListener {
    void onAssessmentHistoryLoaded(AssessmentHistoryBean assessmentHistoryBean);
}
