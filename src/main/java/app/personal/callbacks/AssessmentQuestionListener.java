/*
 * Callback handing the loaded assessment question bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.AssessmentQuestionBean;

public interface AssessmentQuestionListener {
    void onAssessmentQuestionLoaded(AssessmentQuestionBean assessmentQuestionBean);
}
