/*
 * Callbacks for assessment details, each an empty default.
 */
package stopProgressTracking;

import solrato.entitybean.personal.AssessmentDetailsBean;

public interface AssessmentDetailsView {
    default void onAssessmentDetailsLoaded(AssessmentDetailsBean bean) { }

    default void showAssessmentDetails(AssessmentDetailsBean detailsBean) { }
}
