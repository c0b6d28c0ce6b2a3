package stopProgressTracking;

public interface AssessmentQuestionView {
    default void onAssessmentQuestionLoaded(solrato.entitybean.personal.AssessmentQuestionBean p0) { }

    default void showAssessmentQuestion(solrato.entitybean.personal.AssessmentQuestionBean p0) { }
}
