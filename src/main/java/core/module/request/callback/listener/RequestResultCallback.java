/*
 * Extends ActivityContract with callbacks for generic results, shopping detail URLs, share
 * dialogs, share point ids and completion.
 */
package core.module.request.callback.listener;

import core.contract.view.wear.ActivityContract;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;

public interface RequestResultCallback extends ActivityContract {
    default void onResult(int code, String message, String data) { }

    default void onShoppingDetailUrlResult(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) { }

    default void onDialogClick(DialogType dialogType, String value, Object extra) { }

    default void onComplete() { }

    default void onNotDataResult(NotDataResponseBean notDataResponseBean) { }

    default void onNotDataToastResult(NotDataResponseToastBean notDataResponseToastBean) { }

    default void onSharePlatformClick(ShareDialog.SharePlatformType platformType) { }

    default void onShareDialogShow() { }

    default void onSharePointIdResult(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) { }

    /**
     * This empty body replaces the inherited one, so for implementers of this interface wearer
     * info given to onWearUsersInfoResult no longer reaches onWearUserInfoLoaded or onWearUserInfo
     * unless they override it; onNotDataToastResult and onDialogClick are likewise re-declared
     * empty here.
     */
    default void onWearUsersInfoResult(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) { }
}
