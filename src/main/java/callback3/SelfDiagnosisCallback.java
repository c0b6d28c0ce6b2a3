/*
 * Callback with two success results, operate and license. Its error method takes a bare code and
 * message rather than a response bean.
 */
package callback3;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;

/**
 * des:自诊断  打开开关 正常合理疾病种类
 */

public interface SelfDiagnosisCallback {

    void onSelfDiagnosisOperate(SelfDiagnosisOperateCallbackBean bean);

    void onSelfDiagnosisError(int code, String msg);

    void onSelfDiagnosisLicense(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallbackBean);
}
