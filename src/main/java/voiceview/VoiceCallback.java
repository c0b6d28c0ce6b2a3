package voiceview;

import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface VoiceCallback extends address.listener.VoiceCallback {
    default void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) { }

    default void onStateChanged(boolean isVisible) { }

    default void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) { }

    default void onVoiceResult(int code, String message, String data) { }

    default void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam) { }

    default void onDialogClick(DialogType dialogType, String value, Object extra) { }

    default void onDiagnosisVoice(DiagnosisVoiceBean response) { }

    default void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean) { }

    default void callBackDiagnosisSubmitData(DiagnosisDataCallBackBean diagnosisDataCallBackBean) { }

    default void diagnosisResultCallBack(int resultCode, String msg, String requestJson) { }

    default void onVoiceTokenReceived(VoiceTokenCallBackBean voiceTokenCallBackBean) { }

    default void onVoiceContentReceived(VoiceContentCallBackBean voiceContentCallBackBean) { }

    default void onVoiceStateChanged(boolean visible) { }

    default void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) { }

    default void onDialogAction(DialogType type, String value, Object extra) { }

    default void commonConfirmDialogClickResult() { }

    default void onDialogResult(int code, String leftContent, String rightContent) { }

}
