/*
 * Callbacks for the self-diagnosis flow: an uploaded record bean, a cleared record, and a step
 * change passed as buyRecordOrOther.
 */
package app.callbacks;

import solrato.entitybean.help.SelfDiagnosisRecordUploadBean;

/**
 * 自诊流程业务回调。
 */
public interface SelfDiagnosisListener {
    void onRecordUploaded(SelfDiagnosisRecordUploadBean selfDiagnosisRecordUploadBean);
    void onRecordCleared();
    void onDiagnosisStepChanged(int buyRecordOrOther);
}
