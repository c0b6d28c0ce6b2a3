/*
 * Callback handing the loaded assessment details bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.AssessmentDetailsBean;

public interface AssessmentDetailsListener {
    void onAssessmentDetailsLoaded(AssessmentDetailsBean assessmentDetailsBean);
}
