package stopProgressTracking;

public interface AssessmentSurveyView {
    default void onAssessmentListResult(solrato.entitybean.personal.AssessmentSurveyBean p0) { }

    default void onHistoryResult(solrato.entitybean.personal.AssessmentHistoryBean p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void showAssessmentSurvey(solrato.entitybean.personal.AssessmentSurveyBean p0) { }
}
