package common.web.bridge.js.callback;

public interface WebCallback extends app.contract.view.shop.ShoppingDetailView {
    default void onShareClick() { }

    default void onSharePlatformClick(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onCancelClick() { }

    default void onShareStatisticResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onColorSelected(int p0) { }

    default void onServerTypeSelected(int p0, int p1, int p2, int p3) { }

    default void onStrapSelected(int p0, int p1, int p2, int p3) { }

    default void onBrokenScreenSelected(int p0, int p1, int p2, java.lang.String p3, int p4) { }

    default void onBrokenScreenTermsClick() { }

    default void onSubmitOrder(int p0, int p1, int p2, int p3) { }

    default void onSharePointIdResult(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }

    default void onShoppingDetailUrlResult(solrato.entitybean.shop.ShoppingDetailUrlCallBackBean p0) { }
}
