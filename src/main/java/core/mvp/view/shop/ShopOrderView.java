package core.mvp.view.shop;

public interface ShopOrderView {
    default void onNotDataResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onVipRechargeResult(solrato.entitybean.shop.ShoppingVipRechargeCallBackBean p0) { }

    default void onWeChatPayOrderInfoResult(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onAliPayOrderInfoResult(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onAddressDataResult(solrato.entitybean.personal.AddressDataCallbackBean p0) { }

    default void onCalcPriceResult(solrato.entitybean.lease.CalcPriceCallbackBean p0) { }

    default void onDeviceRenewResult(solrato.entitybean.device.DeviceReNewCallBackbean p0) { }

    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onAddressSelected(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6) { }

    default void onCouponCountResult(solrato.entitybean.personal.CouponCountCallbackBean p0) { }
}
