package stopProgressTracking;

public interface RobotReportView {
    default void onRobotReportListLoaded(solrato.entitybean.personal.RobotJumpReportListCallbackBean p0) { }

    default void onBGARefreshLayoutBeginRefreshing(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean onBGARefreshLayoutBeginLoadingMore(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onReportListResult(solrato.entitybean.personal.RobotJumpReportListCallbackBean p0) { }
}
