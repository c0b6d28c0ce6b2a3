package diagnosisview;

public interface DiagnosisListener extends voiceview.VoiceCallback, solrato.utilpackage.OssUploader.UploadCallback {
    default void onDiagnosisVoice(solrato.entitybean.diagnosis.DiagnosisVoiceBean p0) { }

    default void onScanResult(com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult2<?> p0) { }

    default void onVoiceInteraction(solrato.entitybean.diagnosis.VoiceInteractionParam p0) { }


    default void onReport(solrato.entitybean.personal.GetReportBean p0) { }

    default void onFaceTonguePic(solrato.entitybean.personal.FaceTonguePicBean p0) { }

    default void onAlgorithmResult(int p0, java.lang.String p1, int p2) { }

    default void onPhotoCancel() { }

    default void onPhotoError(java.lang.Exception p0) { }

    default void onPhotoConfirm() { }

    default void onVoiceContent(solrato.entitybean.publics.VoiceContentCallBackBean p0) { }

    default void onDiagnosisImage(solrato.entitybean.diagnosis.DiagnosisImageCallBackBean p0) { }

    default void onDiagnosisData(solrato.entitybean.diagnosis.DiagnosisDataCallBackBean p0) { }

    default void onVoiceToken(solrato.entitybean.publics.VoiceTokenCallBackBean p0) { }

    default void onStateChanged(boolean p0) { }

    default void onCaptureRequested() { }

    default void onCaptureError(java.lang.Exception p0) { }

    default void onReportLoaded(solrato.entitybean.personal.GetReportBean p0) { }

    default void onItemSelected(int p0, java.lang.String p1, int p2) { }

    default void onFaceTonguePicResult(solrato.entitybean.personal.FaceTonguePicBean p0) { }

    default void onSecondaryAction() { }

    default void onPrimaryAction() { }

    default void onFaceTonguePicLoaded(solrato.entitybean.personal.FaceTonguePicBean p0) { }

    default void onReportStatusResult(solrato.entitybean.personal.GetReportBean p0) { }
}
