/*
 * Declares nine callbacks, and implementers must provide all of them. Four take the same
 * VoicePromptAdministationData type for add, update, remove and query, so only the method called
 * tells those operations apart. The rest each take their own bean type, and onSettingFailed takes
 * the shared NotDataResponseBean.
 */
package app.presenter.contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.voice.AlarmNoticeSwitchCallbackBean;
import solrato.entitybean.voice.CompanionSwitchCallbackBean;
import solrato.entitybean.voice.ServiceDisplayStatusCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;

public interface VoicePromptListener {
    void onPromptAdded(VoicePromptAdministationData responseBean);
    void onPromptUpdated(VoicePromptAdministationData responseBean);
    void onPromptRemoved(VoicePromptAdministationData responseBean);
    void onPromptQueried(VoicePromptAdministationData responseBean);
    void onServiceDisplayStatus(ServiceDisplayStatusCallbackBean bean);
    void onAlarmSwitchChanged(AlarmNoticeSwitchCallbackBean bean);
    void onSettingFailed(NotDataResponseBean bean);
    void onCompanionSwitchChanged(CompanionSwitchCallbackBean bean);



    void onVoiceOpenCloseChanged(VoiceOpenCloseState responseBean);

}
