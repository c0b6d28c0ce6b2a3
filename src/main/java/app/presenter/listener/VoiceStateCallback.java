/*
 * Listener contract for voice settings outcomes, one method per kind of setting, each taking its
 * own result bean. onVoiceOpenClose and the three onPromptAdministration variants with suffixes Y,
 * N and A receive the status code and message as separate arguments next to their data object.
 * onPromptAdministration takes only the data object. onNoData takes a NotDataResponseBean and is
 * the path for a response without data.
 */
package app.presenter.listener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.AlarmNoticeSwitchCallbackBean;
import solrato.entitybean.voice.CompanionSwitchCallbackBean;
import solrato.entitybean.voice.ServiceDisplayStatusCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;

/**
 * Function description: 语音播报状态设置回调
 */
public interface VoiceStateCallback {

    void onPromptAdministration(VoicePromptAdministationData voicePromptAdministationData);

    void onCompanionSwitch(CompanionSwitchCallbackBean companionSwitchCallbackBean);

    void onVoiceOpenClose(int code, String message, VoiceOpenCloseState state);

    void onServiceDisplayStatus(ServiceDisplayStatusCallbackBean serviceDisplayStatusCallbackBean);

    void onAlarmNoticeSwitch(AlarmNoticeSwitchCallbackBean alarmNoticeSwitchCallbackBean);

    void onPromptAdministrationY(int code, String message, VoicePromptAdministationData voicePromptAdministationData);

    void onPromptAdministrationN(int code, String message, VoicePromptAdministationData voicePromptAdministationData);

    void onPromptAdministrationA(int code, String message, VoicePromptAdministationData voicePromptAdministationData);

    void onNoData(NotDataResponseBean notDataResponseBean);
}
