/*
 * Callbacks for sharing, voice broadcast, dialogs, and pregnancy and health data answers, on top
 * of VoiceCallback and BaseView. All methods are defaults and most are empty.
 * onSharePointIdLoaded, onVoiceContent and onVoiceToken forward to onPointIdReceived,
 * onVoiceContentLoaded and onVoiceTokenLoaded. An implementer may override either name of a pair,
 * but overriding the first stops the call from reaching the second.
 */
package core.view.contract.publics;

import app.view.callback.VoiceCallback;
import core.mvp.view.share.BaseView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.publics.VoiceContentCallBackBean;
import solrato.entitybean.publics.VoiceTokenCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface ShareStatisticView extends VoiceCallback, BaseView {
    default void onSharePlatformSelected(ShareDialog.SharePlatformType shareType) { }

    default void onDialogClickResult(DialogType dialogType, String value, Object object) { }

    default void commonConfirmDialogClickResult() { }

    /**
     * ShareStatisticPresenter delivers its share-record answer here.
     */
    default void onNotDataResponse(NotDataResponseBean notDataResponseBean) { }

    default void onDataUpdateResponse(NotDataResponseBean notDataResponseBean) { }

    default void onPregnantManageResult(PregnantManageCallBackBean pregnantManageCallBackBean) { }

    /**
     * ShareStatisticPresenter calls this with the point-id answer.
     */
    default void onSharePointIdLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        onPointIdReceived(shareStatisticGetPointIdCallbackBean);
    }

    default void onVoicePlayStateChanged(int code, String msg, String data) { }

    default void onFloatWindowClosed(boolean visible) { }

    default void onVoiceContentLoaded(VoiceContentCallBackBean voiceContentCallBackBean) { }

    default void onVoiceTokenLoaded(VoiceTokenCallBackBean voiceTokenCallBackBean) { }

    default void onHealthDataLoaded(HealthDataListCallbackBean healthDataListCallbackBean) { }

    default void onPregnantStatusLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) { }

    /**
     * While this default stays, overriding onVoiceContentLoaded alone is enough.
     */
    default void onVoiceContent(VoiceContentCallBackBean voiceContentCallBackBean) {
        onVoiceContentLoaded(voiceContentCallBackBean);
    }

    /**
     * Same forwarding for the speech token.
     */
    default void onVoiceToken(VoiceTokenCallBackBean voiceTokenCallBackBean) {
        onVoiceTokenLoaded(voiceTokenCallBackBean);
    }

    /**
     * End of the point-id chain; empty unless overridden.
     */
    default void onPointIdReceived(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }
}
