/*
 * A broad callback set on top of VoiceCallback: credit tasks, wear user info, health details and
 * data lists, pregnancy settings, voice content and tokens, location status, share point ids,
 * medals, dialogs, the floating window and voice playback. All are defaults and all are no-ops
 * except onVoiceContent and onVoiceToken, which forward.
 */
package core.contract.view.publics;

import app.view.callback.VoiceCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface PayQueryView extends VoiceCallback {
    default void onCreditsTaskChecked(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) { }

    /**
     * onCompleteTaskEarned and onCompleteTaskMessage take the same bean but stay independent.
     */
    default void onCompleteTaskEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onCompleteTaskMessage(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) { }

    default void onWearUserInfoLoaded(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) { }

    default void onSharePlatformSelected(ShareDialog.SharePlatformType shareType) { }

    /**
     * The health detail arrives with the response code and message, the bean and five loose
     * values, and none of them is interpreted in this default.
     */
    default void onHealthDetailLoaded(int code, String codeMsg, HealthDetailBean healthDetailBean, int showButton, String illnessMsg, String organMsg, int expressEdition, int historyDeta) { }

    default void onPregnantSettingLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) { }

    default void onHealthDataListLoaded(HealthDataListCallbackBean healthDataListCallbackBean) { }

    default void onVoiceContentLoaded(VoiceContentCallBackBean voiceContentCallBackBean) { }

    default void onLocationStatusLoaded(HealthisOpenCloseLocationBean healthRecordCallbackBean) { }

    /**
     * onCallPhoneConfirmed and onDialogEvent share the dialog parameters, but neither calls the
     * other.
     */
    default void onCallPhoneConfirmed(DialogType type, String text, Object entry) { }

    default void onDialogEvent(DialogType type, String text, Object entry) { }

    default void onPointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }

    default void onVoiceTokenLoaded(VoiceTokenCallBackBean voiceTokenCallBackBean) { }

    default void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) { }

    default void onToastResponse(NotDataResponseToastBean notDataResponseToastBean) { }

    default void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean medalTaskInfoCallbackBean) { }

    /**
     * Has the same signature as MedalView.onMedalGained, so implementing both interfaces requires
     * an override.
     */
    default void onMedalGained(MedalGainCallbackBean medalGainCallbackBean) { }

    /**
     * onNoDataResponse and onNoDataResult take the same bean, and overriding one leaves the other
     * a no-op.
     */
    default void onNoDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onNoDataResult(NotDataResponseBean notDataResponseBean) { }

    default void onFloatWindowClosed(boolean visible) { }

    default void onMedalClicked(int medalId) { }

    /**
     * Carries a code, an address string and an error type, with no bean.
     */
    default void onEmptyCallback(int code, String addressString, String errorType) { }

    default void commonConfirmDialogClickResult() { }

    default void onVoicePlayStateChanged(int code, String msg, String data) { }

    /**
     * Forwards to onVoiceContentLoaded, so overriding that handler also receives content delivered
     * here, unless this method is overridden.
     */
    default void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
        onVoiceContentLoaded(voiceContentCallBackBean);
    }

    /**
     * Makes the same forward for tokens, into onVoiceTokenLoaded.
     */
    default void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        onVoiceTokenLoaded(voiceTokenCallBackBean);
    }
}
