package core.contract.view.shop;

public interface AddressCallback {
    default void onAliPayOrder(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onWeChatPayOrder(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onAddressSelected(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6) { }

    default void onAddressData(solrato.entitybean.personal.AddressDataCallbackBean p0) { }

    default void onNoDataResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDeviceRenewResult(solrato.entitybean.device.DeviceReNewCallBackbean p0) { }

    default void onVipRechargeResult(solrato.entitybean.shop.ShoppingVipRechargeCallBackBean p0) { }

    default void onRechargeInfo(solrato.entitybean.shop.ShoppingVipRechargeCallBackBean p0) { }

    default void onWechatOrderResult(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onAlipayOrderResult(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onEmptyResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onNumberPicked(int p0) { }
}
