/*
 * Callback handing the loaded assessment survey bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.AssessmentSurveyBean;

public interface AssessmentSurveyListener {
    void onAssessmentSurveyLoaded(AssessmentSurveyBean assessmentSurveyBean);
}
