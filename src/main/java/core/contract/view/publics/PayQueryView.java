package core.contract.view.publics;

public interface PayQueryView extends app.view.callback.VoiceCallback {
    default void onCreditsTaskChecked(solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean p0) { }

    default void onCompleteTaskEarned(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onCompleteTaskMessage(solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean p0) { }

    default void onWearUserInfoLoaded(solrato.entitybean.family.WearUsersInfoCallBackBean p0) { }

    default void onSharePlatformSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onHealthDetailLoaded(int p0, java.lang.String p1, solrato.entitybean.help.HealthDetailBean p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7) { }

    default void onPregnantSettingLoaded(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void onHealthDataListLoaded(solrato.entitybean.help.HealthDataListCallbackBean p0) { }

    default void onVoiceContentLoaded(solrato.entitybean.publics.VoiceContentCallBackBean p0) { }

    default void onLocationStatusLoaded(solrato.entitybean.help.HealthisOpenCloseLocationBean p0) { }

    default void onCallPhoneConfirmed(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onPointIdLoaded(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }

    default void onVoiceTokenLoaded(solrato.entitybean.publics.VoiceTokenCallBackBean p0) { }

    default void onPregnantManageLoaded(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void onToastResponse(solrato.entitybean.base.NotDataResponseToastBean p0) { }

    default void onMedalTaskInfoLoaded(solrato.entitybean.personal.MedalTaskInfoCallbackBean p0) { }

    default void onMedalGained(solrato.entitybean.personal.MedalGainCallbackBean p0) { }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onNoDataResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onFloatWindowClosed(boolean p0) { }

    default void onMedalClicked(int p0) { }

    default void onEmptyCallback(int p0, java.lang.String p1, java.lang.String p2) { }

    default void commonConfirmDialogClickResult() { }

    default void onVoicePlayStateChanged(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onVoiceContent(solrato.entitybean.publics.VoiceContentCallBackBean p0) {
        onVoiceContentLoaded(p0);
    }

    default void onVoiceToken(solrato.entitybean.publics.VoiceTokenCallBackBean p0) {
        onVoiceTokenLoaded(p0);
    }
}
