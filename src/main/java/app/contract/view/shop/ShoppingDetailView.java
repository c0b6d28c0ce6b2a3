package app.contract.view.shop;

public interface ShoppingDetailView extends core.mvp.view.share.BaseView {
    default void onSharePlatformClick(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onShowShareDialog() { }

    default void onShoppingDetailResult(solrato.entitybean.shop.ShoppingDetailUrlCallBackBean p0) { }

    default void onWebPageEvent() { }

    default void onSharePointIdResult(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }
}
