package core.view.contract.publics;

public interface ShareStatisticView extends app.view.callback.VoiceCallback, core.mvp.view.share.BaseView {
    default void onSharePlatformSelected(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onDialogClickResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void commonConfirmDialogClickResult() { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDataUpdateResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPregnantManageResult(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void onSharePointIdLoaded(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) {
        onPointIdReceived(p0);
    }

    default void onVoicePlayStateChanged(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onFloatWindowClosed(boolean p0) { }

    default void onVoiceContentLoaded(solrato.entitybean.publics.VoiceContentCallBackBean p0) { }

    default void onVoiceTokenLoaded(solrato.entitybean.publics.VoiceTokenCallBackBean p0) { }

    default void onHealthDataLoaded(solrato.entitybean.help.HealthDataListCallbackBean p0) { }

    default void onPregnantStatusLoaded(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void onVoiceContent(solrato.entitybean.publics.VoiceContentCallBackBean p0) {
        onVoiceContentLoaded(p0);
    }

    default void onVoiceToken(solrato.entitybean.publics.VoiceTokenCallBackBean p0) {
        onVoiceTokenLoaded(p0);
    }

    default void onPointIdReceived(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }
}
