/*
 * Callback that pairs a SelfDiagnosisReportDetailCallbackBean success method with an error method
 * taking NotDataResponseBean.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.SelfDiagnosisReportDetailCallbackBean;

/**
 * des:自诊断-图片报告的建议参考项目和正常合理疾病回调
 */

public interface SelfDiagnosisReportDetailCallback {

    void onSelfDiagnosisReportDetailError(NotDataResponseBean baseException);

    void onSelfDiagnosisReportDetail(SelfDiagnosisReportDetailCallbackBean bean);
}
