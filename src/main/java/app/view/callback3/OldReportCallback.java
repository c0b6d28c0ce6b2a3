/*
 * Implemented by OldReportPresenter to receive the old report bean from its model.
 */
package app.view.callback3;

import solrato.entitybean.personal.OldReportCallbackBean;

public interface OldReportCallback {
    void onOldReport(OldReportCallbackBean oldReportCallbackBean);
}
