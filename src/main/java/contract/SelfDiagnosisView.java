/*
 * Self-diagnosis callbacks. The record upload result comes as a raw code and message, while the
 * license and operation results come as beans.
 */
package contract;

import solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean;
import solrato.entitybean.help.SelfDiagnosisOperateCallbackBean;

public interface SelfDiagnosisView {
    default void onUpLoadDiagnosisRecordResult(int code, String msg) { }

    default void onDiagnosisLicenseResult(SelfDiagnosisLicenseCallbackBean selfDiagnosisLicenseCallback) { }

    default void onDiagnosisOperateResult(SelfDiagnosisOperateCallbackBean selfDiagnosisOperateCallback) { }
}
