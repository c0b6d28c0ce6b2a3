package core.module.request.callback.listener;

public interface RequestResultCallback extends core.contract.view.wear.ActivityContract {
    default void onResult(int p0, java.lang.String p1, java.lang.String p2) { }

    default void onShoppingDetailUrlResult(solrato.entitybean.shop.ShoppingDetailUrlCallBackBean p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onComplete() { }

    default void onNotDataResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onNotDataToastResult(solrato.entitybean.base.NotDataResponseToastBean p0) { }

    default void onSharePlatformClick(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onShareDialogShow() { }

    default void onSharePointIdResult(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }

    default void onWearUsersInfoResult(solrato.entitybean.family.WearUsersInfoCallBackBean p0) { }
}
