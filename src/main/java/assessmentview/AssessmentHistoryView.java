/*
 * Every method has a default, so implementers override only what they use; the load-more hook
 * returns false unless overridden.
 */
package assessmentview;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.personal.AssessmentHistoryBean;

public interface AssessmentHistoryView {
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onAssessmentHistoryLoaded(AssessmentHistoryBean bean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    default void showAssessmentHistory(AssessmentHistoryBean assessmentHistoryBean) { }
}
