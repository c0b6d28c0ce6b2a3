/*
 * Callbacks for one assessment question, each an empty default.
 */
package stopProgressTracking;

import solrato.entitybean.personal.AssessmentQuestionBean;

public interface AssessmentQuestionView {
    default void onAssessmentQuestionLoaded(AssessmentQuestionBean bean) { }

    default void showAssessmentQuestion(AssessmentQuestionBean bean) { }
}
