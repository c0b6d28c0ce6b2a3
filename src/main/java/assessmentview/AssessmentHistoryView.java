package assessmentview;

public interface AssessmentHistoryView {
    default boolean D3(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onAssessmentHistoryLoaded(solrato.entitybean.personal.AssessmentHistoryBean p0) { }

    default void s7(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default void showAssessmentHistory(solrato.entitybean.personal.AssessmentHistoryBean p0) { }
}
