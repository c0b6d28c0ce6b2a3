/*
 * Two callbacks: one receives a LoadingBean and the other a ReportStatusBean, letting an
 * implementer react to each separately.
 */
package app.view.diagnosis;

import solrato.entitybean.diagnosis.LoadingBean;
import solrato.entitybean.diagnosis.ReportStatusBean;

/**
 * 获取报告是否在完成或创建中回调接口
 */

public interface ReportStatusListener {
    void onLoading(LoadingBean loadingBean);
    void onReportStatus(ReportStatusBean reportStatusBean);
}
