package voiceview;

public interface VoiceCallback extends address.listener.VoiceCallback {
    default void onVoiceToken(solrato.entitybean.publics.VoiceTokenCallBackBean p0) { }

    default void onStateChanged(boolean p0) { }

    default void onVoiceContent(solrato.entitybean.publics.VoiceContentCallBackBean p0) { }

    default void onVoiceResult(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onVoiceInteraction(solrato.entitybean.diagnosis.VoiceInteractionParam p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDiagnosisVoice(solrato.entitybean.diagnosis.DiagnosisVoiceBean p0) { }

    default void onDiagnosisImage(solrato.entitybean.diagnosis.DiagnosisImageCallBackBean p0) { }

    default void callBackDiagnosisSubmitData(solrato.entitybean.diagnosis.DiagnosisDataCallBackBean p0) { }

    default void diagnosisResultCallBack(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onVoiceTokenReceived(solrato.entitybean.publics.VoiceTokenCallBackBean p0) { }

    default void onVoiceContentReceived(solrato.entitybean.publics.VoiceContentCallBackBean p0) { }

    default void onVoiceStateChanged(boolean p0) { }

    default void onSharePlatformSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void commonConfirmDialogClickResult() { }

    default void onDialogResult(int p0, java.lang.String p1, java.lang.String p2) { }

}
