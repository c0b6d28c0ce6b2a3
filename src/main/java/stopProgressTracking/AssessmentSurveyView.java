/*
 * Callbacks for the assessment list and its history, plus the pull-to-refresh and load-more hooks
 * of BGARefreshLayout. All of them are empty defaults.
 */
package stopProgressTracking;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.personal.AssessmentHistoryBean;
import solrato.entitybean.personal.AssessmentSurveyBean;

public interface AssessmentSurveyView {
    default void onAssessmentListResult(AssessmentSurveyBean assessmentSurveyBean) { }

    default void onHistoryResult(AssessmentHistoryBean assessmentHistoryBean) { }

    /**
     * Returns false unless it is overridden; the refresh layout reads this value when loading more
     * begins.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void showAssessmentSurvey(AssessmentSurveyBean assessmentSurveyBean) { }
}
