package common.mvp.view.address;

public interface AddressView extends app.view.callback.AddressDataCallback {
    default void onDialogResult(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onAreaSelected(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6) { }

    default void onAddressData(solrato.entitybean.personal.AddressDataCallbackBean p0) { }

    default void onShopDetail(solrato.entitybean.shop.ShoppingDetailUrlCallBackBean p0) { }

    default void onDeviceRenew(solrato.entitybean.device.DeviceReNewCallBackbean p0) { }

    default void onWeChatPayOrderInfo(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onCouponCount(solrato.entitybean.personal.CouponCountCallbackBean p0) { }

    default void onCalcPrice(solrato.entitybean.lease.CalcPriceCallbackBean p0) { }

    default void onAlipayOrderInfo(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }
}
