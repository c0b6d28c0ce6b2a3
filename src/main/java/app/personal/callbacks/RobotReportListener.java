/*
 * Callback handing the loaded robot jump report list bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.RobotJumpReportListCallbackBean;

public interface RobotReportListener {
    void onRobotReportListLoaded(RobotJumpReportListCallbackBean robotJumpReportListCallbackBean);
}
