/*
 * Callbacks for the robot report list and its BGARefreshLayout refresh and load-more hooks, each
 * an empty default.
 */
package stopProgressTracking;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.personal.RobotJumpReportListCallbackBean;

public interface RobotReportView {
    default void onRobotReportListLoaded(RobotJumpReportListCallbackBean robotJumpReportListCallbackBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * Returns false unless it is overridden.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onReportListResult(RobotJumpReportListCallbackBean robotJumpReportListCallbackBean) { }
}
