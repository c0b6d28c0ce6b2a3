/*
 * Callbacks for request errors, toast-only answers, wearer info, sharing and dialogs, each with a
 * default body. Two values pass along chains of defaults. A toast answer goes from
 * onNotDataResponse to onToastResponse, then onNoDataToast, then onNotDataToastResult. Wearer info
 * goes from onWearUsersInfoResult to onWearUserInfoLoaded, then onWearUserInfo. Only the last link
 * of each chain is empty, so overriding any one link catches the value there, and overriding an
 * earlier link without calling on stops it from reaching the later ones.
 */
package core.contract.view.wear;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface ActivityContract {
    default void onResponseError(int code, String msg, String json) { }

    default void onNotDataResponse(NotDataResponseToastBean responseToastBean) {
        onToastResponse(responseToastBean);
    }

    default void onWearUsersInfoResult(WearUsersInfoCallBackBean bean) {
        onWearUserInfoLoaded(bean);
    }

    default void onDialogClick(DialogType dialogType, String value, Object extra) { }

    default void onSharePlatformSelected(ShareDialog.SharePlatformType sharePlatformType) { }

    default void shareToPlatform(ShareDialog.SharePlatformType platformType) { }

    default void onDialogCallback(DialogType dialogType, String value, Object extra) { }

    default void onWearUserInfoLoaded(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) {
        onWearUserInfo(wearUsersInfoCallBackBean);
    }

    default void onToastResponse(NotDataResponseToastBean notDataResponseToastBean) {
        onNoDataToast(notDataResponseToastBean);
    }

    default void onRequestFailed(int apiType, String throwable, String errBody) { }

    default void onDialogAction(DialogType dialogType, String value, Object extra) { }

    default void onStateUpdate(int state, String methodName, String message) { }

    default void onNoDataToast(NotDataResponseToastBean baseResponseToastBean) {
        onNotDataToastResult(baseResponseToastBean);
    }

    default void onWearUserInfo(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) { }

    default void onRequestError(int requestCode, String msg, String errorLog) { }

    /**
     * Empty end of the toast chain; overriding only this method still catches a bean that enters
     * the chain at onNotDataResponse.
     */
    default void onNotDataToastResult(NotDataResponseToastBean notDataResponseToastBean) { }
}
