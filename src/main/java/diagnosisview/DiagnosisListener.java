/*
 * Gathers every result a diagnosis screen may receive into one listener: voice, scan, report, face
 * and tongue picture, algorithm, photo and capture events, image and data beans, plus the voice
 * and upload callbacks it inherits. All methods declared here default to empty bodies, so an
 * implementer overrides only the events it cares about and the rest are ignored silently.
 */
package diagnosisview;

import com.solrato.safe.mvp_view.activity.diagnosis.camera.ScanResult;
import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;
import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.utilpackage.OssUploader;
import voiceview.VoiceCallback;

public interface DiagnosisListener extends VoiceCallback, OssUploader.UploadCallback {
    default void onDiagnosisVoice(DiagnosisVoiceBean response) { }

    default void onScanResult(ScanResult<?> scanResult) { }

    default void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam) { }


    /**
     * Several methods here take the same bean type (onReport, onReportLoaded and
     * onReportStatusResult, or the three face and tongue picture methods), but each is a separate
     * event, and overriding one does not route the others to it.
     */
    default void onReport(GetReportBean getReportBean) { }

    default void onFaceTonguePic(FaceTonguePicBean faceTonguePicBean) { }

    default void onAlgorithmResult(int code, String message, int errorType) { }

    /**
     * A cancel, an error and a confirm each arrive on their own method, so handling only one
     * leaves the other outcomes unseen.
     */
    default void onPhotoCancel() { }

    default void onPhotoError(Exception exception) { }

    default void onPhotoConfirm() { }

    default void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) { }

    default void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean) { }

    default void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean) { }

    default void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) { }

    default void onStateChanged(boolean uploading) { }

    default void onCaptureRequested() { }

    default void onCaptureError(Exception exception) { }

    default void onReportLoaded(GetReportBean reportBean) { }

    default void onItemSelected(int position, String text, int type) { }

    default void onFaceTonguePicResult(FaceTonguePicBean faceTonguePicBean) { }

    default void onSecondaryAction() { }

    default void onPrimaryAction() { }

    default void onFaceTonguePicLoaded(FaceTonguePicBean faceTonguePicBean) { }

    default void onReportStatusResult(GetReportBean reportBean) { }
}
