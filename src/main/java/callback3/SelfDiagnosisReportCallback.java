/*
 * Single-method callback that delivers a SelfDiagnosisReportCallbackBean and has no separate error
 * method.
 */
package callback3;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

/**
 * des:自诊断列表
 */

public interface SelfDiagnosisReportCallback {
    void onSelfDiagnosisReport(SelfDiagnosisReportCallbackBean selfDiagnosisReportCallbackBean);
}
