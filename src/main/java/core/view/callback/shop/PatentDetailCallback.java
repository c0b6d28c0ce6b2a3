package core.view.callback.shop;

public interface PatentDetailCallback {
    default void shareToPlatform(solrato.view.dialog.ShareDialog.SharePlatformType p0) { }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void openOrderForServiceType(solrato.entitybean.shop.ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean p0) { }

    default void openUpgradeOrder(int p0) { }

    default void onDialogEvent(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onServerTypeSelected(int p0) { }

    default void onDeviceColorSelected(int p0) { }

    default void onPointIdLoaded(solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean p0) { }

    default void onGoodsDetailLoaded(solrato.entitybean.shop.ShoppingDetailPatentCallBackBean p0) { }
}
