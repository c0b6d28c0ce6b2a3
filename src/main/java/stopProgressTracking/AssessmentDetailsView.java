package stopProgressTracking;

public interface AssessmentDetailsView {
    default void onAssessmentDetailsLoaded(solrato.entitybean.personal.AssessmentDetailsBean p0) { }

    default void showAssessmentDetails(solrato.entitybean.personal.AssessmentDetailsBean p0) { }
}
