/*
 * Maps SelfDiagnosisView's three results onto shorter hooks: an upload result goes to
 * onSelfDiagnosisResult, a license result to onSelfDiagnosisLicense, and an operate result to
 * onSelfDiagnosisOperate. Implementers override the short hooks, and overriding a forwarding
 * method instead bypasses its hook.
 */
package getScreenHeight;

import contract.SelfDiagnosisView;
import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;

public interface SelfDiagnosisLicenseView extends SelfDiagnosisView {
    default void onSelfDiagnosisResult(int code, String msg) { }

    default void onSelfDiagnosisLicense(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallbackBean) { }

    default void onSelfDiagnosisOperate(SelfDiagnosisOperateCallbackBean bean) { }

    default void onUpLoadDiagnosisRecordResult(int code, String msg) {
        onSelfDiagnosisResult(code, msg);
    }

    default void onDiagnosisLicenseResult(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallback) {
        onSelfDiagnosisLicense(selfDiagnosisLicenseCallback);
    }

    default void onDiagnosisOperateResult(SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallback) {
        onSelfDiagnosisOperate(selfDiagnosisOperateCallback);
    }
}
