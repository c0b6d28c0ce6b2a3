package core.contract.view.pay;

public interface PayOrderCallback {
    default void onRechargeInfo(solrato.entitybean.shop.ShoppingVipRechargeCallBackBean p0) { }

    default void onCouponCount(solrato.entitybean.personal.CouponCountCallbackBean p0) { }

    default void onStatusCallback(int p0) { }

    default void onDialogClick(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onDeviceRenew(solrato.entitybean.device.DeviceReNewCallBackbean p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onAlipayOrderInfo(solrato.entitybean.lease.APayOrderInfoCallbackBean p0) { }

    default void onWeChatPayOrderInfo(solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean p0) { }

    default void onCalcPrice(solrato.entitybean.lease.CalcPriceCallbackBean p0) { }
}
