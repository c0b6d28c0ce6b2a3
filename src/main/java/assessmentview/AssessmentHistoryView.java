package assessmentview;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.personal.AssessmentHistoryBean;

public interface AssessmentHistoryView {
    default boolean D3(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onAssessmentHistoryLoaded(AssessmentHistoryBean bean) { }

    default void s7(BGARefreshLayout refreshLayout) { }

    default void showAssessmentHistory(AssessmentHistoryBean assessmentHistoryBean) { }
}
