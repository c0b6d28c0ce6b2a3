/*
 * Result interface that DiagnosisPresenter implements. Its model receives the presenter as this
 * type and delivers voice, voice-interaction, image and diagnosis-data beans through it.
 */
package app.view.callback3;

import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;

public interface DiagnosisCallback {
    void onDiagnosisVoice(DiagnosisVoiceBean diagnosisVoiceBean);

    void onVoiceInteraction(VoiceInteractionParam voiceInteractionParam);

    void onDiagnosisImage(DiagnosisImageCallBackBean diagnosisImageCallBackBean);

    void onDiagnosisData(DiagnosisDataCallBackBean diagnosisDataCallBackBean);
}
