/*
 * Single callback delivering the past reports response bean.
 */
package app.view.diagnosis;

import solrato.entitybean.personal.OldReportCallbackBean;

/**
 * 历次报告回调接口
 */
public interface OldReportListener  {
    void onOldReport(OldReportCallbackBean bean);
}
